/*
 * Registers client-only content on the mod event bus. It lists the mod's four blocks in one
 * creative tab, registers model layer definitions for the spore launcher and spore cluster, and
 * binds their block entity renderers. Forge calls each handler when its event fires, and each
 * layer definition is keyed by the matching renderer's LAYER_LOCATION.
 */
package com.dallerel.fungi.event;

import com.dallerel.fungi.block.ModBlocks;
import com.dallerel.fungi.block.entity.ModBlockEntities;
import com.dallerel.fungi.block.entity.client.sporecluster.SporeClusterRenderer;
import com.dallerel.fungi.block.entity.client.sporelauncher.SporeLauncherRenderer;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Limited to the client dist, so these renderer classes are not registered on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "fungi", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientEvents {
    @SubscribeEvent
    public static void onCreativeModeTab(BuildCreativeModeTabContentsEvent event) {
        // Only the tab with this key gets the four entries; build events for other tabs add
        // nothing here.
        if (event.getTabKey() == CreativeModeTabs.f_256776_) {
            event.m_246326_(ModBlocks.MYCELIUM_ROOTS.get());
            event.m_246326_(ModBlocks.SPORE_LAUNCHER.get());
            event.m_246326_(ModBlocks.SPORE_CLUSTER.get());
            event.m_246326_(ModBlocks.FUNGAL_SPORE.get());
        }
    }

    /**
     * Inserts the item's stack right after the stack of after, shown in both the parent tab and
     * search.
     */
    public static void add(BuildCreativeModeTabContentsEvent event, ItemLike after, ItemLike item) {
        event.getEntries().putAfter(new ItemStack(after), new ItemStack(item), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
    }

    @SubscribeEvent
    public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each renderer's LAYER_LOCATION is paired with its createBodyLayer factory, so a model
        // can later be looked up under that key.
        event.registerLayerDefinition(SporeLauncherRenderer.LAYER_LOCATION, SporeLauncherRenderer::createBodyLayer);
        event.registerLayerDefinition(SporeClusterRenderer.LAYER_LOCATION, SporeClusterRenderer::createBodyLayer);
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Constructor references are passed as factories, and Forge builds each renderer for its
        // block entity type later.
        event.registerBlockEntityRenderer(ModBlockEntities.SPORE_LAUNCHER.get(), SporeLauncherRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.SPORE_CLUSTER.get(), SporeClusterRenderer::new);
    }
}
