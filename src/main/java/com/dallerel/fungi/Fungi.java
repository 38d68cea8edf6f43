/*
 * Runs the mod's common setup when the loader calls onInitialize. Services is initialised first,
 * then each holder class is loaded so that its static fields register, then serverbound networking
 * is registered, and RegistryHelperImpl.init runs last.
 */
package com.dallerel.fungi;

import com.dallerel.fungi.block.ModBlocks;
import com.dallerel.fungi.block.entity.ModBlockEntities;
import com.dallerel.fungi.gamerule.ModGameRules;
import com.dallerel.fungi.item.ModItems;
import com.dallerel.fungi.platform.NetworkingHelperImpl;
import com.dallerel.fungi.platform.RegistryHelperImpl;
import com.dallerel.fungi.platform.Services;
import com.dallerel.sculkyextras.tag.ModTags;

import net.fabricmc.api.ModInitializer;

public class Fungi implements ModInitializer {
    @Override
    public void onInitialize() {
        Services.init();
        // ModBlocks.init has an empty body, so calling it only loads the class, and its static
        // Supplier fields run their registrations at this point.
        ModBlocks.init();
        ModBlockEntities.init();
        ModItems.init();
        ModGameRules.init();
        ModTags.init();
        NetworkingHelperImpl.registerServerbound();
        RegistryHelperImpl.init();
    }
}
