/*
 * Lets mod code call the game rules class's private static register method through a Mixin
 * invoker.
 */
package com.dallerel.fungi.mixin;

import net.minecraft.class_1928;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Makes the private game rule registration callable from outside.
 */
@Mixin(class_1928.class)
public interface GameRulesInvoker {
    @Invoker("register") static <T extends class_1928.class_4315<T>> class_1928.class_4313<T> register(String name, class_1928.class_5198 category, class_1928.class_4314<T> type) {
        // Mixin replaces this body with a call to the private method; the throw runs only if the
        // mixin was not applied.
        throw new IllegalStateException();
    }
}
