package com.dallerel.fungi.mixin;

import net.minecraft.class_1928;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Makes the private integer rule type factory callable from outside.
 */
@Mixin(class_1928.class_4312.class)
public interface IntegerValueInvoker {
    /**
     * Mixin replaces this body. Reaching the throw means the invoker was not applied.
     */
    @Invoker("create") static class_1928.class_4314<class_1928.class_4312> create(int defaultValue) {
        throw new IllegalStateException();
    }
}
