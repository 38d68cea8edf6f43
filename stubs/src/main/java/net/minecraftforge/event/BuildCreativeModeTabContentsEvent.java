// Stand-in for Forge's BuildCreativeModeTabContentsEvent: the entries of the tab being built.
package net.minecraftforge.event;

import net.minecraft.class_1761;
import net.minecraft.class_5321;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.util.MutableHashedLinkedMap;

public class BuildCreativeModeTabContentsEvent {
    private final class_5321<class_1761> tab;
    private final MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries = new MutableHashedLinkedMap<>();

    public BuildCreativeModeTabContentsEvent(class_5321<class_1761> tab) { this.tab = tab; }

    public class_5321<class_1761> getTabKey() { return tab; }
    public MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> getEntries() { return entries; }
    public void m_246326_(ItemLike item) { entries.put(new ItemStack(item), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS); }
}
