// Stand-in for the game's CreativeModeTab under its Forge-mapped name: its visibility choices.
package net.minecraft.world.item;

public class CreativeModeTab {
    public enum TabVisibility { PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY }
}
