/*
 * Exposes class_7187's static getElapsedSeconds, which takes a class_7184 and an accumulated time
 * as a long and returns a float.
 */
package com.dallerel.fungi.mixin;

import net.minecraft.class_7184;
import net.minecraft.class_7187;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_7187.class)
public interface KeyframeAnimationsInvoker {
    @Invoker("getElapsedSeconds") static float getElapsedSeconds(class_7184 animation, long accumulatedTime) {
        // Mixin replaces this body when the mixin is applied, so this line runs, and throws, only
        // if the mixin was not applied.
        throw new IllegalStateException();
    }
}
