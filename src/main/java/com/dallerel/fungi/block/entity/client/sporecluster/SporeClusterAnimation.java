/*
 * Builds the EXPLODE animation for the spore cluster's 'stretchy' part: one channel of 25
 * keyframes over two seconds in which the part pulses equally on all three components, with peaks
 * that rise between each return to 1.0, then jumps to 2.0 at the end. SporeClusterRenderer plays
 * it through HierarchicalRenderer.animate.
 */
package com.dallerel.fungi.block.entity.client.sporecluster;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Holds only the static EXPLODE constant, which SporeClusterRenderer.setupAnim reads on every
 * render.
 */
public class SporeClusterAnimation {
    /**
     * Keyframe times must stay in ascending order, because HierarchicalRenderer.animate picks the
     * pair around the current time by searching for the first keyframe whose time is at least that
     * time. Troughs of 1.0 alternate with peaks 1.01, 1.02 up to 1.09, then three peaks of 1.1,
     * roughly every 0.083 seconds. For example at 1.9584 seconds the pair is 1.9167666 and 2.0, so
     * progress is (1.9584 - 1.9168) / 0.0832, about 0.5, from the 1.1 keyframe toward the 2.0 one.
     * The builder argument 2.0 matches the last keyframe time.
     */
    public static final class_7184 EXPLODE = class_7184.class_7185.method_41818(2.0F)
            .method_41820("stretchy", new class_7179(class_7179.class_7183.field_37888, new class_7186[]{
                    new class_7186(0.0F, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37885),
                    new class_7186(0.08343333F, class_7187.method_41822(1.01F, 1.01F, 1.01F), class_7179.class_7181.field_37885),
                    new class_7186(0.16766666F, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37885),
                    new class_7186(0.25F, class_7187.method_41822(1.02F, 1.02F, 1.02F), class_7179.class_7181.field_37885),
                    new class_7186(0.3433333F, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37885),
                    new class_7186(0.4167667F, class_7187.method_41822(1.03F, 1.03F, 1.03F), class_7179.class_7181.field_37885),
                    new class_7186(0.5F, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37885),
                    new class_7186(0.5834334F, class_7187.method_41822(1.04F, 1.04F, 1.04F), class_7179.class_7181.field_37885),
                    new class_7186(0.6766666F, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37885),
                    new class_7186(0.75F, class_7187.method_41822(1.05F, 1.05F, 1.05F), class_7179.class_7181.field_37885),
                    new class_7186(0.8343334F, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37885),
                    new class_7186(0.9167666F, class_7187.method_41822(1.06F, 1.06F, 1.06F), class_7179.class_7181.field_37885),
                    new class_7186(1.0F, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37885),
                    new class_7186(1.0834333F, class_7187.method_41822(1.07F, 1.07F, 1.07F), class_7179.class_7181.field_37885),
                    new class_7186(1.1676667F, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37885),
                    new class_7186(1.25F, class_7187.method_41822(1.08F, 1.08F, 1.08F), class_7179.class_7181.field_37885),
                    new class_7186(1.3433332F, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37885),
                    new class_7186(1.4167666F, class_7187.method_41822(1.09F, 1.09F, 1.09F), class_7179.class_7181.field_37885),
                    new class_7186(1.5F, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37885),
                    new class_7186(1.5834333F, class_7187.method_41822(1.1F, 1.1F, 1.1F), class_7179.class_7181.field_37885),
                    new class_7186(1.6766667F, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37885),
                    new class_7186(1.75F, class_7187.method_41822(1.1F, 1.1F, 1.1F), class_7179.class_7181.field_37885),
                    new class_7186(1.8343333F, class_7187.method_41822(1.0, 1.0, 1.0), class_7179.class_7181.field_37885),
                    new class_7186(1.9167666F, class_7187.method_41822(1.1F, 1.1F, 1.1F), class_7179.class_7181.field_37885),
                    new class_7186(2.0F, class_7187.method_41822(2.0, 2.0, 2.0), class_7179.class_7181.field_37885)
            }))
            .method_41821();
}
