package com.dallerel.fungi.platform.services;

import java.util.function.Supplier;

import net.minecraft.class_2248;
import net.minecraft.class_2586;
import net.minecraft.class_2591;

/**
 * Registration is deferred: each supplier runs when the loader registers, and the returned
 * supplier gives the registered object after that.
 */
public interface RegistryHelper {
    <T extends class_2248> Supplier<T> registerBlockAndItem(String name, Supplier<T> block);

    <T extends class_2586> Supplier<class_2591<T>> registerBlockEntity(String name, Supplier<class_2591<T>> type);
}
