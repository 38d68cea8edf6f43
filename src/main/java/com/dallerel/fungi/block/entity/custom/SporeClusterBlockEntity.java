/*
 * Holds per-block state for a spore cluster: a tick counter, which the static tick advances and
 * which is saved and loaded as "TickCount", plus an explode animation state. startExplosion sends
 * a start-exploding message to each server player and schedules a block tick 40 ticks later.
 * startAnimation starts the animation at the current count, and spawnParticles emits a burst from
 * the block centre.
 */
package com.dallerel.fungi.block.entity.custom;

import com.dallerel.fungi.block.ModBlocks;
import com.dallerel.fungi.block.entity.ModBlockEntities;
import com.dallerel.fungi.platform.Services;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_7094;

import org.jetbrains.annotations.NotNull;

public class SporeClusterBlockEntity extends class_2586 implements AnimatedBlockEntity {
    /**
     * Counts ticks since creation or the last load. It is the time base passed to
     * explodeAnimationState and returned by tickCount().
     */
    public int tickCount;
    public class_7094 explodeAnimationState = new class_7094();

    public SporeClusterBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public SporeClusterBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.SPORE_CLUSTER.get(), pos, state);
    }

    public boolean animating = false;

    public static void tick(class_1937 level, class_2338 pos, class_2680 state, SporeClusterBlockEntity blockEntity) {
        blockEntity.tickCount++;
    }

    public void spawnParticles(class_1937 level, class_2338 pos) {
        // Spawns 100 particles at the block centre. Each velocity component is a method_43059
        // value scaled by 0.5.
        for (int i = 0; i < 100; i++) {
            level.method_8466(class_2398.field_11251, false, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    level.field_9229.method_43059() * 0.5, level.field_9229.method_43059() * 0.5, level.field_9229.method_43059() * 0.5);
        }
    }

    @Override
    protected void method_11007(@NotNull class_2487 pTag) {
        super.method_11007(pTag);
        pTag.method_10569("TickCount", tickCount);
    }

    @Override
    public void method_11014(@NotNull class_2487 pTag) {
        super.method_11014(pTag);
        this.tickCount = pTag.method_10550("TickCount");
    }

    public void startExplosion() {
        // Only players that are class_3222 instances get the message, which carries this block's
        // position. Other entries in the list are skipped.
        for (class_1657 player : field_11863.method_18456())
            if (player instanceof class_3222 serverPlayer)
                Services.NETWORKING.sendStartExplodingCluster(serverPlayer, this.method_11016());
        // Schedules a tick for the spore cluster block at this position 40 ticks from now.
        field_11863.method_39279(this.method_11016(), ModBlocks.SPORE_CLUSTER.get(), 40);
    }

    public void startAnimation() {
        // The animation starts at the current tickCount, so the same counter must keep advancing
        // for its progress to be measured.
        explodeAnimationState.method_41322(tickCount);
    }

    @Override
    public int tickCount() {
        return tickCount;
    }
}
