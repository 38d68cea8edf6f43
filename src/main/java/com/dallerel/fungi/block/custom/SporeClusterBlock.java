/*
 * Defines a waterloggable directional block backed by a SporeClusterBlockEntity; it points away
 * from the block holding it, turns to air when that support fails, and reports water as its fluid
 * while waterlogged. The first mining hit by a player on the server marks the block entity as
 * animating and calls startExplosion. A scheduled tick on this block sends an explode-cluster
 * message to each server player in the level, replaces the block with air and creates ten spores
 * through SporeLauncherBlockEntity.createSpore. The block entity's own per-tick logic runs through
 * the ticker returned by getTicker.
 */
package com.dallerel.fungi.block.custom;

import com.dallerel.fungi.block.ModBlocks;
import com.dallerel.fungi.block.entity.ModBlockEntities;
import com.dallerel.fungi.block.entity.custom.SporeClusterBlockEntity;
import com.dallerel.fungi.block.entity.custom.SporeLauncherBlockEntity;
import com.dallerel.fungi.platform.Services;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2318;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SporeClusterBlock extends class_2237 implements class_3737 {
    /**
     * Outline for FACING UP: a 10x15x10 pixel box standing on the floor, also returned for any
     * facing missing from SHAPE_MAP.
     */
    private static final class_265 SHAPE = class_2248.method_9541(3.0, 0.0, 3.0, 13.0, 15.0, 13.0);
    /**
     * Each box is flush with the support's face; for NORTH it spans z 1 to 16, touching the south
     * neighbour that holds it.
     */
    private static final HashMap<class_2350, class_265> SHAPE_MAP = new HashMap<>(Map.of(
            class_2350.field_11036, SHAPE,
            class_2350.field_11033, class_2248.method_9541(3.0, 1.0, 3.0, 13.0, 16.0, 13.0),
            class_2350.field_11043, class_2248.method_9541(3.0, 3.0, 1.0, 13.0, 13.0, 16.0),
            class_2350.field_11035, class_2248.method_9541(3.0, 3.0, 0.0, 13.0, 13.0, 15.0),
            class_2350.field_11034, class_2248.method_9541(0.0, 3.0, 3.0, 15.0, 13.0, 13.0),
            class_2350.field_11039, class_2248.method_9541(1.0, 3.0, 3.0, 16.0, 13.0, 13.0)
    ));
    public static final class_2753 FACING = class_2318.field_10927;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public SporeClusterBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state points UP and is dry; the placement state replaces both values when a
        // player places the block.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11036).method_11657(WATERLOGGED, false));
    }

    @Override
    protected void method_9515(class_2689.@NotNull class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        // Both properties must be registered here, otherwise every with(FACING or WATERLOGGED)
        // call on this block's states throws.
        builder.method_11667(FACING, WATERLOGGED);
    }

    @Override
    @NotNull
    public class_2464 method_9604(@NotNull class_2680 blockState) {
        // MODEL makes the block draw its baked model instead of the invisible render type
        // BlockWithEntity uses by default.
        return class_2464.field_11456;
    }

    @Override
    @NotNull
    public class_265 method_9530(@NotNull class_2680 blockState, @NotNull class_1922 blockGetter, @NotNull class_2338 blockPos, @NotNull class_3726 context) {
        return SHAPE_MAP.getOrDefault(blockState.method_11654(FACING), SHAPE);
    }

    @Override
    @NotNull
    public class_2680 method_9598(class_2680 blockState, class_2470 rotation) {
        // Only the facing turns, e.g. NORTH rotated clockwise by 90 degrees becomes EAST;
        // WATERLOGGED is kept.
        return blockState.method_11657(FACING, rotation.method_10503(blockState.method_11654(FACING)));
    }

    @Override
    @NotNull
    public class_2680 method_9569(class_2680 blockState, class_2415 mirror) {
        // The mirror is turned into a rotation chosen from the current facing, which is then
        // applied to the whole state.
        return blockState.method_26186(mirror.method_10345(blockState.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The cluster faces the clicked side, so clicking a block's top gives UP; WATERLOGGED is
        // true only for still water, since flowing water is a different fluid.
        return this.method_9564().method_11657(FACING, context.method_8038())
                .method_11657(WATERLOGGED, (context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910));
    }

    @Override
    @NotNull
    public class_2680 method_9559(@NotNull class_2680 blockState, @NotNull class_2350 direction, @NotNull class_2680 neighborState, @NotNull class_1936 levelAccessor, @NotNull class_2338 blockPos, @NotNull class_2338 neighborPos) {
        // Water in a waterlogged cluster is ticked like a normal source so it can keep spreading.
        if (blockState.method_11654(WATERLOGGED)) {
            levelAccessor.method_39281(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelAccessor));
        }

        // Only an update from the support side, opposite FACING, rechecks placement; if that
        // fails, the cluster becomes air, and updates from other sides use the default handling.
        return direction.method_10153() == blockState.method_11654(FACING) && !blockState.method_26184(levelAccessor, blockPos) ? class_2246.field_10124.method_9564() : super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    @Override
    @NotNull
    public class_3610 method_9545(class_2680 blockState) {
        // getStill(false) gives a still, non-falling water source.
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

    @Override
    public boolean method_9558(@NotNull class_2680 blockState, @NotNull class_4538 levelReader, class_2338 blockPos) {
        // The support is the block one step behind the cluster, opposite FACING, and its face
        // towards the cluster must be full.
        class_2338 relative = blockPos.method_10093(blockState.method_11654(FACING).method_10153());
        class_2680 support = levelReader.method_8320(relative);
        // Example: FACING UP checks the block below for a full top face; mycelium roots pass even
        // without a full face.
        return support.method_26206(levelReader, relative, blockState.method_11654(FACING)) || support.method_27852(ModBlocks.MYCELIUM_ROOTS.get());
    }

    @Nullable
    @Override
    public class_2586 method_10123(@NotNull class_2338 blockPos, @NotNull class_2680 blockState) {
        return new SporeClusterBlockEntity(blockPos, blockState);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(@NotNull class_1937 level, @NotNull class_2680 blockState, @NotNull class_2591<T> blockEntityType) {
        // The ticker is returned only when the type matches SPORE_CLUSTER.
        return method_31618(blockEntityType, ModBlockEntities.SPORE_CLUSTER.get(), (level1, pos, state, blockEntity) -> SporeClusterBlockEntity.tick(level1, pos, state, blockEntity));
    }

    @Override
    public float method_9594(@NotNull class_2680 blockState, @NotNull class_1657 player, @NotNull class_1922 blockGetter, @NotNull class_2338 blockPos) {
        // This runs on each mining-progress query; the isClient check keeps it on the server, and
        // the animating flag makes startExplosion fire once per block entity, while the normal
        // break speed is still returned.
        if (!player.method_37908().field_9236 && player.method_37908().method_8321(blockPos) instanceof SporeClusterBlockEntity sporeCluster && !sporeCluster.animating) {
            sporeCluster.animating = true;
            sporeCluster.startExplosion();
        }
        return super.method_9594(blockState, player, blockGetter, blockPos);
    }

    // Scheduled tick: the cluster bursts, notifying every player and releasing spores
    @Override
    public void method_9588(@NotNull class_2680 blockState, @NotNull class_3218 level, @NotNull class_2338 blockPos, @NotNull class_5819 random) {
        super.method_9588(blockState, level, blockPos, random);
        // Every player in this server level gets the message, whatever their distance from the
        // cluster.
        for (class_1657 player : level.method_18456()) {
            if (player instanceof class_3222 serverPlayer) {
                Services.NETWORKING.sendExplodeCluster(serverPlayer, blockPos);
            }
        }
        // Flag 3 updates neighbours and sends the change to clients; the position is already air
        // when the spores are created.
        level.method_8652(blockPos, class_2246.field_10124.method_9564(), 3);
        for (int i = 0; i < 10; ++i) {
            SporeLauncherBlockEntity.createSpore(level, blockPos);
        }
    }
}
