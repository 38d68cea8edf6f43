/*
 * Builds class_5321 keys in the field_42534 registry by pairing "fungi" with a given name.
 * MYCOTOXICOSIS is created once, when the class loads, so create("mycotoxicosis") yields the key
 * that DamageSourcesMixin uses.
 */
package com.dallerel.fungi.damagesource;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class ModDamageTypes {
    public static final class_5321<class_8110> MYCOTOXICOSIS = create("mycotoxicosis");

    public static class_5321<class_8110> create(String name) {
        return class_5321.method_29179(class_7924.field_42534, new class_2960("fungi", name));
    }
}
