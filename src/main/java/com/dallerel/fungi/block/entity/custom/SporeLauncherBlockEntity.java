/*
 * Drives the spore launcher. When level.field_9236 is false, the static tick counts ticks and, on
 * a random schedule, makes five attempts to place a fungal spore around the launcher, then sends a
 * launch message to each class_3222 player. launch() starts the squash animation from the current
 * tick count and emits a small particle jet along the block's direction property. TickCount and
 * NextTick are saved and loaded, so a pending launch time survives a reload.
 */
package com.dallerel.fungi.block.entity.custom;

import com.dallerel.fungi.block.ModBlocks;
import com.dallerel.fungi.block.entity.ModBlockEntities;
import com.dallerel.fungi.platform.Services;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2318;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2382;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_7094;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3d;

public class SporeLauncherBlockEntity extends class_2586 implements AnimatedBlockEntity {
    public int tickCount;
    /**
     * The value -1 means no launch is scheduled yet. The first qualifying tick replaces it with a
     * time 40 to 80 ticks ahead.
     */
    public int nextTick = -1;
    public class_7094 launchAnimationState = new class_7094();

    public SporeLauncherBlockEntity(class_2591<?> pType, class_2338 pWorldPosition, class_2680 pBlockState) {
        super(pType, pWorldPosition, pBlockState);
    }

    public SporeLauncherBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.SPORE_LAUNCHER.get(), pos, state);
    }

    public static void tick(class_1937 level, class_2338 blockPos, class_2680 blockState, SporeLauncherBlockEntity blockEntity) {
        blockEntity.tickCount++;
        if (!level.field_9236) {
            if (blockEntity.nextTick == -1)
                blockEntity.nextTick = blockEntity.tickCount + level.field_9229.method_43051(40, 80);
            if (blockEntity.tickCount >= blockEntity.nextTick) {
                // The next launch is rescheduled before the spores are placed, 400 to 800 ticks
                // after the current count. For example, at tickCount 100 with a roll of 500, the
                // next launch comes at 600.
                blockEntity.nextTick = blockEntity.tickCount + level.field_9229.method_43051(400, 800);
                // Each of the five attempts can place nothing, so a launch lands between zero and
                // five spores.
                for (int i = 0; i < 5; i++)
                    createSpore(level, blockEntity.method_11016());
                for (class_1657 player : level.method_18456())
                    if (player instanceof class_3222 serverPlayer)
                        Services.NETWORKING.sendLaunchSpores(serverPlayer, blockPos);
            }
        }
    }

    @Override
    protected void method_11007(@NotNull class_2487 pTag) {
        super.method_11007(pTag);
        pTag.method_10569("TickCount", tickCount);
        // Storing NextTick keeps the pending launch time across a reload instead of rolling a new
        // 40 to 80 tick delay.
        pTag.method_10569("NextTick", nextTick);
    }

    @Override
    public void method_11014(@NotNull class_2487 pTag) {
        super.method_11014(pTag);
        this.tickCount = pTag.method_10550("TickCount");
        this.nextTick = pTag.method_10550("NextTick");
    }

    // Casts a ray to a random point around the launcher, then straight down from the hit to find where the spore lands
    public static void createSpore(class_1937 level, class_2338 pos) {
        // The target is offset on the first and third axes by a method_43059 value times 50,
        // truncated to int, and lies 3 to 10 above. For example, from (0, 64, 0) with rolls 0.2
        // and -0.4 and a height of 5, the target is (10, 69, -20).
        class_2338 secondPos = new class_2338((int) (pos.method_10263() + level.field_9229.method_43059() * 50), pos.method_10264() + level.field_9229.method_39332(3, 10), (int) (pos.method_10260() + level.field_9229.method_43059() * 50));
        class_3965 firstHit = level.method_17742(new class_3959(class_243.method_24953(pos), class_243.method_24953(secondPos),
                class_3959.class_3960.field_17558, class_3959.class_242.field_1347, null));
        // The second ray starts at the block beside the first hit on the struck face and runs to
        // 50 below the hit point. This lets a spore land on ground under a wall or overhang that
        // the first ray struck.
        class_3965 downwardHit = level.method_17742(new class_3959(class_243.method_24953(firstHit.method_17777().method_10093(firstHit.method_17780())),
                firstHit.method_17784().method_1023(0, 50, 0), class_3959.class_3960.field_17558, class_3959.class_242.field_1347, null));
        // Placement goes ahead only when the fluid state at the struck block passes method_15769.
        if (level.method_8316(downwardHit.method_17777()).method_15769()) {
            class_2338 newPos = downwardHit.method_17777().method_10093(downwardHit.method_17780());
            class_2680 blockState = level.method_8320(newPos);
            // The cell beside the struck face must pass method_26215 or method_45474 and must not
            // already be a fungal spore. The spore's default state must also pass method_26184
            // there. If any check fails, the world is left unchanged.
            if (blockState.method_26215() || blockState.method_45474()) {
                if (!blockState.method_27852(ModBlocks.FUNGAL_SPORE.get())) {
                    class_2680 sporeState = ModBlocks.FUNGAL_SPORE.get().method_9564();
                    if (sporeState.method_26184(level, newPos))
                        level.method_8652(newPos, sporeState, 3);
                }
            }
        }
    }

    public void launch() {
        // Starts launchAnimationState at the current tickCount; SporeLauncherRenderer plays it as
        // LAUNCH.
        launchAnimationState.method_41322(tickCount);
        // The direction comes from the class_2318.field_10927 property of this block's state, so
        // the state must carry that property.
        spawnParticles(field_11863, method_11010().method_11654(class_2318.field_10927));
    }

    private void spawnParticles(class_1937 level, class_2350 direction) {
        for (int i = 0; i < 10; i++) {
            class_2338 pos = this.method_11016();
            class_2382 normal = direction.method_10163();
            // Each of the 10 particles gets a random velocity (method_43059 times 0.1 on each
            // axis) plus 0.1 along the direction's normal. For example, a normal of (0, 1, 0) adds
            // (0, 0.1, 0), so the burst drifts out of that side.
            Vector3d vec3 = new Vector3d(level.field_9229.method_43059() * 0.1, level.field_9229.method_43059() * 0.1, level.field_9229.method_43059() * 0.1)
                    .add(normal.method_10263() * 0.1, normal.method_10264() * 0.1, normal.method_10260() * 0.1);
            level.method_8466(class_2398.field_11251, false, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, vec3.x, vec3.y, vec3.z);
        }
    }

    @Override
    public int tickCount() {
        return tickCount;
    }
}
