// Stand-in for the game's CreativeModeTabs under its Forge-mapped names: the same keys as class_7706.
package net.minecraft.world.item;

import net.minecraft.class_1761;
import net.minecraft.class_5321;
import net.minecraft.class_7706;

public class CreativeModeTabs {
    public static final class_5321<class_1761> f_256776_ = class_7706.field_40743;
    public static final class_5321<class_1761> f_256788_ = class_7706.field_40195;
}
