// Stand-in for the game's MinecraftServer: the registries and game rules of the one world.
package net.minecraft.server;

import net.minecraft.class_1928;
import net.minecraft.class_5455;

public class MinecraftServer {
    private final class_5455 registries = new class_5455();
    private final class_1928 rules = new class_1928();

    public class_5455 method_30611() { return registries; }
    public class_1928 method_3767() { return rules; }
}
