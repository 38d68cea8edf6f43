/*
 * Registers the spore launcher and spore cluster block entity types through Services.REGISTRY and
 * returns the registry's suppliers. Each builder lambda reads its block from ModBlocks only when
 * the registry invokes it, not when sporeLauncher or sporeCluster is called.
 */
package com.dallerel.fungi.platform;

import com.dallerel.fungi.block.ModBlocks;
import com.dallerel.fungi.block.entity.custom.SporeClusterBlockEntity;
import com.dallerel.fungi.block.entity.custom.SporeLauncherBlockEntity;
import com.dallerel.fungi.platform.services.BlockEntityHelper;
import com.mojang.datafixers.types.Type;

import java.util.function.Supplier;

import net.minecraft.class_1208;
import net.minecraft.class_156;
import net.minecraft.class_2591;

public class BlockEntityHelperImpl implements BlockEntityHelper {

    @Override
    public Supplier<class_2591<SporeLauncherBlockEntity>> sporeLauncher() {
        return Services.REGISTRY.registerBlockEntity("spore_launcher", () -> class_2591.class_2592.method_20528(SporeLauncherBlockEntity::new, ModBlocks.SPORE_LAUNCHER.get()).method_11034(null));
    }

    @Override
    public Supplier<class_2591<SporeClusterBlockEntity>> sporeCluster() {
        return Services.REGISTRY.registerBlockEntity("spore_cluster", () -> class_2591.class_2592.method_20528(SporeClusterBlockEntity::new, ModBlocks.SPORE_CLUSTER.get()).method_11034(null));
    }

    /**
     * Looks up a named Type via class_156.method_29187 with class_1208.field_5727; both
     * registrations above pass null instead of a value from here.
     */
    public static Type<?> getType(String name) {
        return class_156.method_29187(class_1208.field_5727, name);
    }
}
