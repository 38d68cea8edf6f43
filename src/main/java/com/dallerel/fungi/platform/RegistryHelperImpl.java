/*
 * Holds block, block item and block entity type registrations as actions in two lists, and runs
 * them only when init is called. Each register call queues one action and returns a supplier that
 * looks its id up in the registry. Init runs every block action before any block entity action.
 */
package com.dallerel.fungi.platform;

import com.dallerel.fungi.platform.services.RegistryHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Fabric registration: the suppliers wait until init, which registers every block with its block
 * item first, then every block entity type.
 */
public class RegistryHelperImpl implements RegistryHelper {
    /**
     * One action per registerBlockAndItem call, kept in call order; each registers a block and its
     * item under the same id.
     */
    private static final List<Runnable> BLOCKS = new ArrayList<>();
    /**
     * One action per registerBlockEntity call; these run only after all of BLOCKS.
     */
    private static final List<Runnable> BLOCK_ENTITIES = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @Override
    public <T extends class_2248> Supplier<T> registerBlockAndItem(String name, Supplier<T> block) {
        // Every id is in the fungi namespace, so the name "spore_cluster" becomes
        // fungi:spore_cluster.
        class_2960 id = new class_2960("fungi", name);
        // The inner call registers the block first and returns it, so the item is built around the
        // block as registered; the item then goes in under the same id.
        BLOCKS.add(() -> class_2378.method_10230(class_7923.field_41178, id, new class_1747(class_2378.method_10230(class_7923.field_41175, id, block.get()), new class_1792.class_1793())));
        // Reads the block registry when called, so it only gives the block once init has run the
        // action above.
        return () -> (T) class_7923.field_41175.method_10223(id);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends class_2586> Supplier<class_2591<T>> registerBlockEntity(String name, Supplier<class_2591<T>> type) {
        class_2960 id = new class_2960("fungi", name);
        BLOCK_ENTITIES.add(() -> class_2378.method_10230(class_7923.field_41181, id, type.get()));
        // Like the block supplier, this only gives the type after init has registered it.
        return () -> (class_2591<T>) class_7923.field_41181.method_10223(id);
    }

    public static void init() {
        // Blocks go first, so a block entity type supplier that runs below can already read blocks
        // through the suppliers returned above.
        BLOCKS.forEach(Runnable::run);
        BLOCK_ENTITIES.forEach(Runnable::run);
    }
}
