/*
 * Defines the launcher counterpart of SporeClusterBlock: a slimmer waterloggable directional block
 * backed by a SporeLauncherBlockEntity, with a 6x12x6 pixel outline per facing. Placement,
 * rotation, mirroring, water handling and removal on losing support follow the same steps as the
 * cluster. The support here only needs the centre of its facing side covered, not a full face.
 * Ticking is delegated to SporeLauncherBlockEntity.tick through the ticker.
 */
package com.dallerel.fungi.block.custom;

import com.dallerel.fungi.block.ModBlocks;
import com.dallerel.fungi.block.entity.ModBlockEntities;
import com.dallerel.fungi.block.entity.custom.SporeLauncherBlockEntity;

import java.util.HashMap;
import java.util.Map;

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
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SporeLauncherBlock extends class_2237 implements class_3737 {
    /**
     * Outline for FACING UP, also the fallback for any facing absent from SHAPE_MAP.
     */
    private static final class_265 SHAPE = class_2248.method_9541(5.0, 0.0, 5.0, 11.0, 12.0, 11.0);
    /**
     * Each box reaches the support face: SOUTH spans z 0 to 12 against the north neighbour, DOWN
     * spans y 4 to 16 against the ceiling.
     */
    private static final HashMap<class_2350, class_265> SHAPE_MAP = new HashMap<>(Map.of(
            class_2350.field_11036, SHAPE,
            class_2350.field_11033, class_2248.method_9541(5.0, 4.0, 5.0, 11.0, 16.0, 11.0),
            class_2350.field_11043, class_2248.method_9541(5.0, 5.0, 4.0, 11.0, 11.0, 16.0),
            class_2350.field_11035, class_2248.method_9541(5.0, 5.0, 0.0, 11.0, 11.0, 12.0),
            class_2350.field_11034, class_2248.method_9541(0.0, 5.0, 5.0, 12.0, 11.0, 11.0),
            class_2350.field_11039, class_2248.method_9541(4.0, 5.0, 5.0, 16.0, 11.0, 11.0)
    ));
    /**
     * The FacingBlock property allows all six directions, matching the six SHAPE_MAP entries.
     */
    public static final class_2753 FACING = class_2318.field_10927;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public SporeLauncherBlock(class_4970.class_2251 properties) {
        super(properties);
        // Points UP and is dry until the placement state sets the real values.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11036).method_11657(WATERLOGGED, false));
    }

    @Override
    protected void method_9515(class_2689.@NotNull class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        // Registering both properties is what makes the default state and every with call valid.
        builder.method_11667(FACING, WATERLOGGED);
    }

    @Override
    @NotNull
    public class_2464 method_9604(@NotNull class_2680 blockState) {
        // MODEL keeps the launcher visible, as BlockWithEntity renders nothing by default.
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
        // Example: a WEST launcher rotated by 180 degrees becomes EAST; other properties are
        // unchanged.
        return blockState.method_11657(FACING, rotation.method_10503(blockState.method_11654(FACING)));
    }

    @Override
    @NotNull
    public class_2680 method_9569(class_2680 blockState, class_2415 mirror) {
        // The mirror maps the facing to a rotation, so a NORTH launcher mirrored front to back
        // ends up SOUTH.
        return blockState.method_26186(mirror.method_10345(blockState.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The facing comes from the clicked side; the launcher is waterlogged only if still water
        // already fills the target position.
        return this.method_9564().method_11657(FACING, context.method_8038())
                .method_11657(WATERLOGGED, (context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910));
    }

    @Override
    @NotNull
    public class_2680 method_9559(@NotNull class_2680 blockState, @NotNull class_2350 direction, @NotNull class_2680 neighborState, @NotNull class_1936 levelAccessor, @NotNull class_2338 blockPos, @NotNull class_2338 neighborPos) {
        // Scheduling the water tick lets a waterlogged launcher spread water like a source block.
        if (blockState.method_11654(WATERLOGGED)) {
            levelAccessor.method_39281(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelAccessor));
        }

        // Only a change at the neighbour opposite FACING can pop the launcher to air, and only if
        // canPlaceAt now fails.
        return direction.method_10153() == blockState.method_11654(FACING) && !blockState.method_26184(levelAccessor, blockPos) ? class_2246.field_10124.method_9564() : super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    @Override
    @NotNull
    public class_3610 method_9545(class_2680 blockState) {
        // A waterlogged launcher reports still source water; otherwise the inherited fluid state
        // is used.
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

    @Override
    public boolean method_9558(@NotNull class_2680 blockState, @NotNull class_4538 levelReader, class_2338 blockPos) {
        // Example: FACING EAST puts the support at the west neighbour, whose east face is then
        // tested.
        class_2338 relative = blockPos.method_10093(blockState.method_11654(FACING).method_10153());
        // The supporting block's face towards the launcher, the FACING side, must be covered at its
        // centre. Mycelium roots also count as support.
        return method_20044(levelReader, relative, blockState.method_11654(FACING)) || levelReader.method_8320(relative).method_27852(ModBlocks.MYCELIUM_ROOTS.get());
    }

    @Nullable
    @Override
    public class_2586 method_10123(@NotNull class_2338 blockPos, @NotNull class_2680 blockState) {
        // Each placed launcher gets its own block entity at this position and state.
        return new SporeLauncherBlockEntity(blockPos, blockState);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(@NotNull class_1937 level, @NotNull class_2680 blockState, @NotNull class_2591<T> blockEntityType) {
        // The ticker is attached only for the SPORE_LAUNCHER type.
        return method_31618(blockEntityType, ModBlockEntities.SPORE_LAUNCHER.get(), (level1, pos, state, blockEntity) -> SporeLauncherBlockEntity.tick(level1, pos, state, blockEntity));
    }
}
