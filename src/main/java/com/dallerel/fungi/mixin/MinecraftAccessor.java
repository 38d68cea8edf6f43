/*
 * Exposes class_310's pause flag, its pausePartialTick value and its timer field as getters, for
 * code that casts a class_310 to this interface.
 */
package com.dallerel.fungi.mixin;

import net.minecraft.class_310;
import net.minecraft.class_317;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_310.class)
public interface MinecraftAccessor {
    @Accessor("pause") boolean getPause();
    @Accessor("pausePartialTick") float getPausePartialTick();

    @Accessor("timer") class_317 getTimer();
}
