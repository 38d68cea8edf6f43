/*
 * Client-side setup. It registers clientbound networking, then pairs each block entity type with
 * its renderer and that renderer's model layer, and finally adds the mod's four blocks to one
 * creative item group through an ItemGroupEvents listener. The launcher and cluster are handled by
 * the same two steps: the model layer is registered with its createBodyLayer factory, and then the
 * renderer constructor is bound to the matching ModBlockEntities type.
 */
package com.dallerel.fungi;

import com.dallerel.fungi.block.ModBlocks;
import com.dallerel.fungi.block.entity.ModBlockEntities;
import com.dallerel.fungi.block.entity.client.sporecluster.SporeClusterRenderer;
import com.dallerel.fungi.block.entity.client.sporelauncher.SporeLauncherRenderer;
import com.dallerel.fungi.platform.NetworkingHelperImpl;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_5616;
import net.minecraft.class_7706;

public class FungiClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        NetworkingHelperImpl.registerClientbound();
        EntityModelLayerRegistry.registerModelLayer(SporeLauncherRenderer.LAYER_LOCATION, SporeLauncherRenderer::createBodyLayer);
        class_5616.method_32144(ModBlockEntities.SPORE_LAUNCHER.get(), SporeLauncherRenderer::new);
        EntityModelLayerRegistry.registerModelLayer(SporeClusterRenderer.LAYER_LOCATION, SporeClusterRenderer::createBodyLayer);
        class_5616.method_32144(ModBlockEntities.SPORE_CLUSTER.get(), SporeClusterRenderer::new);
        inventory();
    }

    @SuppressWarnings({"UnstableApiUsage"})
    public static void inventory() {
        // The listener runs whenever this group's entries are built. The four blocks are added in
        // the order listed here: roots, launcher, cluster, then spore.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> {
            entries.method_45421(ModBlocks.MYCELIUM_ROOTS.get());
            entries.method_45421(ModBlocks.SPORE_LAUNCHER.get());
            entries.method_45421(ModBlocks.SPORE_CLUSTER.get());
            entries.method_45421(ModBlocks.FUNGAL_SPORE.get());
        });
    }
}
