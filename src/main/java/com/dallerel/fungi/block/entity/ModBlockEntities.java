/*
 * Exposes the spore launcher and spore cluster block entity suppliers, both taken from
 * Services.BLOCK_ENTITY when the class initializes, and getType, which passes a name to a static
 * lookup.
 */
package com.dallerel.fungi.block.entity;

import com.dallerel.fungi.block.entity.custom.SporeClusterBlockEntity;
import com.dallerel.fungi.block.entity.custom.SporeLauncherBlockEntity;
import com.dallerel.fungi.platform.Services;
import com.mojang.datafixers.types.Type;

import java.util.function.Supplier;

import net.minecraft.class_1208;
import net.minecraft.class_156;
import net.minecraft.class_2591;

public class ModBlockEntities {
    public static final Supplier<class_2591<SporeLauncherBlockEntity>> SPORE_LAUNCHER = Services.BLOCK_ENTITY.sporeLauncher();
    public static final Supplier<class_2591<SporeClusterBlockEntity>> SPORE_CLUSTER = Services.BLOCK_ENTITY.sporeCluster();

    public static Type<?> getType(String name) {
        return class_156.method_29187(class_1208.field_5727, name);
    }

    /**
     * Empty; calling it only forces class initialization, which fills both supplier fields.
     */
    public static void init() {
    }
}
