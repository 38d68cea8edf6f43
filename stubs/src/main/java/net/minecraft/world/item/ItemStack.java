// Stand-in for the game's ItemStack under its Forge-mapped name: one item, equal by item.
package net.minecraft.world.item;

import net.minecraft.class_1792;
import net.minecraft.class_1935;
import net.minecraft.world.level.ItemLike;

public record ItemStack(class_1792 item) {
    public ItemStack(ItemLike item) { this(((class_1935) item).method_8389()); }
}
