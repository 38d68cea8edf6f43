/*
 * Declares the mycotoxicosis class_1282 that DamageSourcesMixin adds to every class_8109 instance.
 */
package com.dallerel.fungi.damagesource;

import net.minecraft.class_1282;

public interface ModDamageSources {
    class_1282 mycotoxicosis();
}
