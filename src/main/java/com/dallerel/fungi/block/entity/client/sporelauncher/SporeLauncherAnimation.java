/*
 * Defines the keyframe animation for the launcher model's "stretchy" part, which
 * SporeLauncherRenderer plays from the launch animation state.
 */
package com.dallerel.fungi.block.entity.client.sporelauncher;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

public class SporeLauncherAnimation {
    /**
     * Keyframes at 0, 0.25 and 1, within a length of 1, take the second component from 1.0 to 0.25
     * and back to 1.0, so the part squashes and then recovers.
     */
    public static final class_7184 LAUNCH = class_7184.class_7185.method_41818(1)
            .method_41820("stretchy", new class_7179(class_7179.class_7183.field_37888, new class_7186[]{
                    new class_7186(0F, class_7187.method_41822(1, 1.0F, 1), class_7179.class_7181.field_37885),
                    new class_7186(0.25F, class_7187.method_41822(1, 0.25F, 1), class_7179.class_7181.field_37885),
                    new class_7186(1F, class_7187.method_41822(1, 1.0F, 1), class_7179.class_7181.field_37885)
            })).method_41821();
}
