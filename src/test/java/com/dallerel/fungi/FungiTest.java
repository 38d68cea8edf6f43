/*
 * Checks mod start-up from end to end. After the mod loads, the four blocks must each have a
 * matching item and be in the fungi tag, and both block entity types must be registered under
 * their ids. The two fungus tick game rules, the platform service and the mycotoxicosis damage
 * source must also be in place. Client start-up is checked through the creative tab listing and
 * the renderer map, and the Forge client event handler by posting events to it directly.
 */
package com.dallerel.fungi;

import static org.junit.jupiter.api.Assertions.*;

import com.dallerel.fungi.block.ModBlocks;
import com.dallerel.fungi.block.entity.ModBlockEntities;
import com.dallerel.fungi.damagesource.ModDamageSources;
import com.dallerel.fungi.damagesource.ModDamageTypes;
import com.dallerel.fungi.event.ModClientEvents;
import com.dallerel.fungi.gamerule.ModGameRules;
import com.dallerel.fungi.platform.Platform;
import com.dallerel.fungi.platform.Services;
import com.dallerel.sculkyextras.tag.ModTags;

import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1928;
import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_5455;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_8109;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;

import org.junit.jupiter.api.Test;

import standin.Game;
import standin.ModBus;

class FungiTest {
    @Test
    void modInitRegistersBlocksItemsBlockEntitiesGameRulesAndTheTag() {
        Game.loadMod();
        // Each block item must wrap the very block registered under the same id, and that block's
        // default state must be in the tag.
        for (String id : List.of("mycelium_roots", "spore_launcher", "spore_cluster", "fungal_spore")) {
            class_1747 item = (class_1747) class_7923.field_41178.method_10223(new class_2960("fungi", id));
            assertSame(class_7923.field_41175.method_10223(new class_2960("fungi", id)), item.method_7711());
            assertTrue(item.method_7711().method_9564().method_26164(ModTags.Blocks.FUNGI));
        }
        // A block from outside the mod must not be in the tag, so the check above can't pass for
        // every block.
        assertFalse(class_2246.field_10402.method_9564().method_26164(ModTags.Blocks.FUNGI));
        assertEquals(new class_2960("fungi", "spore_launcher"), class_7923.field_41181.method_10221(ModBlockEntities.SPORE_LAUNCHER.get()));
        assertEquals(new class_2960("fungi", "spore_cluster"), class_7923.field_41181.method_10221(ModBlockEntities.SPORE_CLUSTER.get()));
        // A fresh rules object holds the defaults, 20 and 40 ticks.
        class_1928 rules = new class_1928();
        assertEquals(20, rules.method_8356(ModGameRules.RULE_MIN_FUNGUS_TICK));
        assertEquals(40, rules.method_8356(ModGameRules.RULE_MAX_FUNGUS_TICK));
        assertEquals(Platform.FABRIC, Services.PLATFORM.getPlatform());
        // The cast works only if the damage sources class implements ModDamageSources, and the
        // source it gives must be of the mycotoxicosis damage type.
        assertTrue(((ModDamageSources) new class_8109(new class_5455())).mycotoxicosis().method_48793().method_40225(ModDamageTypes.MYCOTOXICOSIS));
    }

    @Test
    void clientInitFillsTheNaturalBlocksTabAndRegistersBothRenderers() {
        // A new game also runs client start-up; the tab command lists the natural blocks tab with
        // the four mod entries in the order shown.
        Game g = new Game(0);
        assertEquals("natural blocks tab: fungi:mycelium_roots, fungi:spore_launcher, fungi:spore_cluster, fungi:fungal_spore", g.run("tab"));
        // Renderers must be registered for exactly the launcher and cluster types, in that order.
        assertEquals(List.of(ModBlockEntities.SPORE_LAUNCHER.get(), ModBlockEntities.SPORE_CLUSTER.get()), List.copyOf(g.renderers.keySet()));
    }

    @Test
    void forgeClientEventsFillOnlyTheNaturalTabAndRegisterLayersAndRenderers() throws ReflectiveOperationException {
        Game.loadMod();
        BuildCreativeModeTabContentsEvent natural = new BuildCreativeModeTabContentsEvent(class_7706.field_40743);
        BuildCreativeModeTabContentsEvent other = new BuildCreativeModeTabContentsEvent(class_7706.field_40195);
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        // All four events are posted to the same handler class, so each handler method picks out
        // only its own event type.
        for (Object event : List.of(natural, other, layers, renderers)) ModBus.post(ModClientEvents.class, event);
        // A tab other than the natural one gets no entries.
        assertTrue(other.getEntries().entries.isEmpty());
        // Two layer definitions and two renderers, one per block entity.
        assertEquals(2, layers.layers.size());
        assertEquals(2, renderers.renderers.size());
        // After add is called with two of the blocks, the natural tab must hold exactly the four
        // mod items in the order listed.
        ModClientEvents.add(natural, ModBlocks.MYCELIUM_ROOTS.get(), ModBlocks.FUNGAL_SPORE.get());
        assertEquals(List.of(ModBlocks.MYCELIUM_ROOTS, ModBlocks.FUNGAL_SPORE, ModBlocks.SPORE_LAUNCHER, ModBlocks.SPORE_CLUSTER).stream().map(b -> new ItemStack(b.get())).toList(),
                List.copyOf(natural.getEntries().entries.keySet()));
    }
}
