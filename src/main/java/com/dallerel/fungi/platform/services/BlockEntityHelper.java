/*
 * Contract for supplying the spore launcher and spore cluster block entity types, so each platform
 * registers them its own way and hands back suppliers.
 */
package com.dallerel.fungi.platform.services;

import com.dallerel.fungi.block.entity.custom.SporeClusterBlockEntity;
import com.dallerel.fungi.block.entity.custom.SporeLauncherBlockEntity;

import java.util.function.Supplier;

import net.minecraft.class_2591;

public interface BlockEntityHelper {
    Supplier<class_2591<SporeLauncherBlockEntity>> sporeLauncher();

    Supplier<class_2591<SporeClusterBlockEntity>> sporeCluster();
}
