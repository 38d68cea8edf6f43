package com.dallerel.sculkyextras.tag;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Tag keys; the tags' contents come from the data files.
 */
public class ModTags {
    public static class Blocks {
        // The four mod blocks, from data/fungi/tags/blocks/fungi.json
        public static final class_6862<class_2248> FUNGI = class_6862.method_40092(class_7924.field_41254, new class_2960("fungi", "fungi"));
    }

    /**
     * Calling it loads the class; the keys above are set when first used.
     */
    public static void init() {
    }
}
