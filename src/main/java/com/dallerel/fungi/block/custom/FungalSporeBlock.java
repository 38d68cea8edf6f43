/*
 * A small spore block that turns into mycelium roots on random ticks. Its shape is fixed and thin,
 * and it is replaced by the default state of field_10124 when the block below stops supporting it.
 * On a random tick it swaps itself for a roots state built by
 * MyceliumRootsBlock.getStateForPlacement. It does not do this while a roots block touches it at
 * any CHECK_SAME offset.
 */
package com.dallerel.fungi.block.custom;

import com.dallerel.fungi.block.ModBlocks;

import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.NotNull;

public class FungalSporeBlock extends class_2248 {
    /**
     * A box from 7 to 9 on x and z and from 0 to 1 on y, in the units method_9541 takes, which
     * makes a thin column centred in the block.
     */
    private static final class_265 SHAPE = class_2248.method_9541(7.0, 0.0, 7.0, 9.0, 1.0, 9.0);

    public FungalSporeBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public @NotNull class_265 method_9530(@NotNull class_2680 state, @NotNull class_1922 getter, @NotNull class_2338 pos, @NotNull class_3726 context) {
        return SHAPE;
    }

    @Override
    public @NotNull class_2680 method_9559(@NotNull class_2680 blockState, @NotNull class_2350 direction, @NotNull class_2680 neighborState,
                                           @NotNull class_1936 level, @NotNull class_2338 pos, @NotNull class_2338 neighborPos) {
        // Only an update from direction field_11033 can remove the spore, and only when
        // method_26184 now fails for it. Every other update goes to the parent.
        return direction == class_2350.field_11033 && !blockState.method_26184(level, pos) ? class_2246.field_10124.method_9564() : super.method_9559(blockState, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public boolean method_9558(@NotNull class_2680 state, @NotNull class_4538 levelReader, class_2338 pos) {
        // Support is judged on the block below. It passes when method_16361 accepts that block or
        // when method_20044 accepts its field_11036 face.
        class_2338 below = pos.method_10074();
        return method_16361(levelReader, below) || method_20044(levelReader, below, class_2350.field_11036);
    }

    @Override
    public boolean method_9542(@NotNull class_2680 state) {
        return true;
    }

    // Spores can only take root where no mycelium roots are directly adjacent
    protected boolean canPlace(@NotNull class_1936 level, @NotNull class_2338 pos) {
        // The reused cursor is reset to pos with method_10101 before each offset is added. Each
        // CHECK_SAME offset is therefore applied to pos on its own instead of adding up across the
        // loop.
        class_2338.class_2339 rel = pos.method_25503();
        for (class_2338 r : MyceliumRootsBlock.CHECK_SAME) {
            if (level.method_8320(rel.method_10101(pos).method_30927(r)).method_27852(ModBlocks.MYCELIUM_ROOTS.get())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void method_9514(@NotNull class_2680 state, @NotNull class_3218 level, @NotNull class_2338 pos, @NotNull class_5819 random) {
        if (canPlace(level, pos)) {
            // The new roots state has DORMANT false. That is the condition
            // MyceliumRootsBlock.method_9615 checks before it schedules the first growth tick, so
            // converted spores start spreading.
            level.method_8652(pos, ModBlocks.MYCELIUM_ROOTS.get().getStateForPlacement(level, pos), 3);
        }
    }
}
