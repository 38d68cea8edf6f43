/*
 * Declares the mod's four blocks as Suppliers returned by Services.REGISTRY.registerBlockAndItem.
 * Each call pairs a registry name with a factory lambda that builds the block from a chained
 * properties builder. All four share the same map colour, instrument and sound arguments. They
 * differ in the strength value and in the extra builder calls added to the launcher, cluster and
 * spore. Registration happens when the class is first loaded.
 */
package com.dallerel.fungi.block;

import com.dallerel.fungi.block.custom.FungalSporeBlock;
import com.dallerel.fungi.block.custom.MyceliumRootsBlock;
import com.dallerel.fungi.block.custom.SporeClusterBlock;
import com.dallerel.fungi.block.custom.SporeLauncherBlock;
import com.dallerel.fungi.platform.Services;

import java.util.function.Supplier;

import net.minecraft.class_2498;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

@SuppressWarnings("unused")
public class ModBlocks {

    /**
     * The roots use strength 1.0F and none of the extra builder calls that the other three blocks
     * add.
     */
    public static final Supplier<MyceliumRootsBlock> MYCELIUM_ROOTS = Services.REGISTRY.registerBlockAndItem(
            "mycelium_roots", () -> new MyceliumRootsBlock(
                    class_4970.class_2251.method_9637().method_31710(class_3620.field_15979).method_51368(class_2766.field_12651)
                            .method_9632(1.0F).method_9626(class_2498.field_11547).method_50013()));
    /**
     * The launcher and the cluster below use identical properties, including strength 3.0F; only
     * the block class differs.
     */
    public static final Supplier<SporeLauncherBlock> SPORE_LAUNCHER = Services.REGISTRY.registerBlockAndItem(
            "spore_launcher", () -> new SporeLauncherBlock(
                    class_4970.class_2251.method_9637().method_31710(class_3620.field_15979).method_51368(class_2766.field_12651)
                            .method_9632(3.0F).method_9626(class_2498.field_11547).method_9634().method_22488().method_50013()));
    public static final Supplier<SporeClusterBlock> SPORE_CLUSTER = Services.REGISTRY.registerBlockAndItem(
            "spore_cluster", () -> new SporeClusterBlock(
                    class_4970.class_2251.method_9637().method_31710(class_3620.field_15979).method_51368(class_2766.field_12651)
                            .method_9632(3.0F).method_9626(class_2498.field_11547).method_9634().method_22488().method_50013()));
    /**
     * The spore calls method_9618 in place of a strength value, and adds method_51371 on top of
     * the calls the launcher uses.
     */
    public static final Supplier<FungalSporeBlock> FUNGAL_SPORE = Services.REGISTRY.registerBlockAndItem(
            "fungal_spore", () -> new FungalSporeBlock(
                    class_4970.class_2251.method_9637().method_31710(class_3620.field_15979).method_51368(class_2766.field_12651)
                            .method_9618().method_9626(class_2498.field_11547).method_9634().method_22488()
                            .method_51371().method_50013()));

    /**
     * Has an empty body; calling it triggers class initialisation, which runs the registrations
     * above.
     */
    public static void init() {
    }
}
