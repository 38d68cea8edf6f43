/*
 * Lets code call class_8109's source method by casting a class_8109 instance to this interface;
 * that method builds a class_1282 from a damage-type key.
 */
package com.dallerel.fungi.mixin;

import javax.annotation.Nullable;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_5321;
import net.minecraft.class_8109;
import net.minecraft.class_8110;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_8109.class)
public interface DamageSourcesInvoker {
    /**
     * Mixin drops the invoke prefix, so this targets the method named source, and both entity
     * arguments may be null.
     */
    @Invoker class_1282 invokeSource(class_5321<class_8110> key, @Nullable class_1297 attacker, @Nullable class_1297 directAttacker);
}
