/*
 * A spreading, optionally waterlogged roots block that grows one block at a time on scheduled
 * ticks and marks the surrounding biome as ModBiomes.DEAD. method_9615 and method_9588 keep a tick
 * chain going, with each delay taken from two game rules. Each tick, grow places new roots at one
 * of the neighbouring positions that canPlace accepts and then recomputes this block's own side
 * connections. When grow finds at most one spot, the block turns DORMANT, its ticks stop growing
 * and rescheduling, and method_9612 wakes it once a neighbour position passes canPlace again.
 * Spore clusters and launchers from GROWTHS occasionally sprout beside it, and server players
 * touching it are recorded in TheFungus.PLAYERS.
 */
package com.dallerel.fungi.block.custom;

import com.google.common.collect.ImmutableList;
import com.dallerel.fungi.block.ModBlocks;
import com.dallerel.fungi.gamerule.ModGameRules;
import com.dallerel.fungi.utils.MutablePair;
import com.dallerel.fungi.utils.TheFungus;
import com.dallerel.fungi.utils.Utils;
import com.dallerel.fungi.world.biome.ModBiomes;
import com.dallerel.sculkyextras.tag.ModTags;

import java.util.ArrayList;
import java.util.LinkedList;

import net.minecraft.class_10;
import net.minecraft.class_1297;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2318;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2429;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_6005;
import net.minecraft.class_7924;

import org.apache.commons.lang3.function.TriFunction;
import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"UnstableApiUsage", "unchecked", "deprecation"})
public class MyceliumRootsBlock extends class_2429 implements class_3737 {
    // The cluster entry is added with 3 and the launcher entry with 2. Each lambda picks a
    // direction with method_10162, steps from pos in that direction, and sets the growth's
    // field_10927 to that same direction. That is exactly the match checkGrowths and method_9559
    // look for, so roots connect toward their own growths. Neither lambda reads the state
    // argument.
    public static final class_6005<TriFunction<class_2338, class_2680, class_5819, MutablePair<class_2338, class_2680>>> GROWTHS = class_6005.<TriFunction<class_2338, class_2680, class_5819, MutablePair<class_2338, class_2680>>>method_34971()
            .method_34975((pos, state, random) -> {
                class_2350 direction = class_2350.method_10162(random);
                class_2338 rel = pos.method_10093(direction);
                return new MutablePair<>(rel, ModBlocks.SPORE_CLUSTER.get().method_9564().method_11657(class_2318.field_10927, direction));
            }, 3)
            .method_34975((pos, state, random) -> {
                class_2350 direction = class_2350.method_10162(random);
                class_2338 rel = pos.method_10093(direction);
                return new MutablePair<>(rel, ModBlocks.SPORE_LAUNCHER.get().method_9564().method_11657(class_2318.field_10927, direction));
            }, 2).method_34974();
    // Set by grow when it finds at most one placeable neighbour. While it is set, method_9588
    // neither grows nor reschedules. method_9612 clears it when a neighbouring spot becomes
    // placeable.
    public static final class_2746 DORMANT = class_2746.method_11825("dormant");
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    // One offset per class_2350 value, each built by stepping field_10980 once in that direction.
    // FungalSporeBlock also uses these offsets.
    public static final LinkedList<class_2338> CHECK_SAME = new LinkedList<>();
    // Offsets whose blocks count as support for a new root
    public static final LinkedList<class_2338> CHECK_SOLID = new LinkedList<>();

    static {
        for (class_2350 value : class_2350.values()) {
            CHECK_SAME.add(class_2338.field_10980.method_10093(value));
        }
        CHECK_SOLID.addAll(CHECK_SAME);
        // The twelve extra offsets are the positions sharing an edge with the centre: four one
        // step down, four diagonal on the same level, and four one step up. Corner offsets such as
        // (1,1,1) are not included.
        CHECK_SOLID.addAll(ImmutableList.of(new class_2338(1, -1, 0), new class_2338(-1, -1, 0),
                new class_2338(0, -1, 1), new class_2338(0, -1, -1), new class_2338(1, 0, 1), new class_2338(-1, 0, -1),
                new class_2338(-1, 0, 1), new class_2338(1, 0, -1), new class_2338(1, 1, 0), new class_2338(-1, 1, 0),
                new class_2338(0, 1, 1), new class_2338(0, 1, -1)));
    }

    public MyceliumRootsBlock(class_4970.class_2251 properties) {
        super(0.25F, properties);
        // Every property starts false, so the default state is not waterlogged, not dormant and
        // has no side connections. getStateForPlacement builds on this state.
        method_9590(field_10647.method_11664().method_11657(WATERLOGGED, false).method_11657(DORMANT, false).method_11657(field_11332, false).method_11657(field_11335, false).method_11657(field_11331, false).method_11657(field_11328, false).method_11657(field_11327, false).method_11657(field_11330, false));
    }

    @Override
    public class_2680 method_9605(@NotNull class_1750 context) {
        return getStateForPlacement(context.method_8045(), context.method_8037());
    }

    // Builds a state from the six neighbours without a placement context, so FungalSporeBlock and
    // grow can reuse it. Each side connects to another roots block or to a growth whose facing
    // equals that side, and the bottom also connects to field_10402. DORMANT keeps the default
    // false, which is why the state grow recomputes for its own position clears dormancy unless
    // grow sets it again.
    public class_2680 getStateForPlacement(class_1922 level, class_2338 pos) {
        class_2680 below = level.method_8320(pos.method_10074());
        class_2680 above = level.method_8320(pos.method_10084());
        class_2680 north = level.method_8320(pos.method_10095());
        class_2680 east = level.method_8320(pos.method_10078());
        class_2680 south = level.method_8320(pos.method_10072());
        class_2680 west = level.method_8320(pos.method_10067());
        return method_9564()
                .method_11657(WATERLOGGED, level.method_8316(pos).method_15772() == class_3612.field_15910)
                .method_11657(field_11330, below.method_27852(this) || below.method_27852(class_2246.field_10402) || checkGrowths(below, class_2350.field_11033))
                .method_11657(field_11327, above.method_27852(this) || checkGrowths(above, class_2350.field_11036))
                .method_11657(field_11332, north.method_27852(this) || checkGrowths(north, class_2350.field_11043))
                .method_11657(field_11335, east.method_27852(this) || checkGrowths(east, class_2350.field_11034))
                .method_11657(field_11331, south.method_27852(this) || checkGrowths(south, class_2350.field_11035))
                .method_11657(field_11328, west.method_27852(this) || checkGrowths(west, class_2350.field_11039));
    }

    public boolean checkGrowths(class_2680 blockState, class_2350 direction) {
        // Example: a cluster at the north neighbour connects only if its field_10927 is
        // field_11043, which is the facing a GROWTHS lambda gives it when stepping north from
        // these roots.
        if (!blockState.method_27852(ModBlocks.SPORE_CLUSTER.get()) && !blockState.method_27852(ModBlocks.SPORE_LAUNCHER.get()))
            return false;
        return direction.equals(blockState.method_11654(class_2318.field_10927));
    }

    @Override
    public @NotNull class_2680 method_9559(class_2680 blockState, @NotNull class_2350 direction, @NotNull class_2680 neighborState, @NotNull class_1936 level, @NotNull class_2338 pos, @NotNull class_2338 neighborPos) {
        if (blockState.method_11654(WATERLOGGED)) {
            // A waterlogged block first schedules a field_15910 tick at pos, using that fluid's
            // method_15789 delay.
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        // Only the side facing the changed neighbour is recomputed. The rules match
        // getStateForPlacement, including the downward-only field_10402 case and the facing check
        // for growths, so a side gets the same value whether it was set at placement or on update.
        boolean connect = neighborState.method_27852(this) || neighborState.method_27852(ModBlocks.MYCELIUM_ROOTS.get()) || direction == class_2350.field_11033 && neighborState.method_27852(class_2246.field_10402)
                || (neighborState.method_27852(ModBlocks.SPORE_CLUSTER.get()) || neighborState.method_27852(ModBlocks.SPORE_LAUNCHER.get())) && direction.equals(neighborState.method_11654(class_2318.field_10927));
        return blockState.method_11657(field_11329.get(direction), connect);
    }

    @Override
    public @NotNull class_3610 method_9545(class_2680 blockState) {
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

    @Override
    protected void method_9515(class_2689.@NotNull class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(WATERLOGGED, DORMANT, field_11332, field_11335, field_11331, field_11328, field_11327, field_11330);
    }

    @Override
    public boolean method_9516(@NotNull class_2680 blockState, @NotNull class_1922 blockGetter, @NotNull class_2338 blockPos, @NotNull class_10 type) {
        return false;
    }

    // A state counts as free when method_26215 holds, when it is field_10382, or when method_45474
    // holds. field_10164 is excluded even when one of these tests passes.
    private boolean canReplace(class_2680 blockState) {
        return (blockState.method_26215() || blockState.method_27852(class_2246.field_10382) || blockState.method_45474()) && !blockState.method_27852(class_2246.field_10164);
    }

    // Decides in three stages whether roots may go at blockPos. First, the spot must be free per
    // canReplace. Otherwise its method_26214 value must lie between 0 and 10 inclusive and
    // level.method_8409().method_43048(10) must return 0, so a spot with a value outside that
    // range passes only if it is free. Second, the spot fails once two CHECK_SAME neighbours carry
    // the FUNGI tag. Third, at least one CHECK_SOLID position must hold a block that is not free,
    // not field_10164 and not FUNGI-tagged, so roots need a non-fungal anchor nearby. Because of
    // the random roll, repeated calls on the same spot can return different results.
    protected boolean canPlace(@NotNull class_1936 level, @NotNull class_2338 blockPos) {
        class_2680 blockState = level.method_8320(blockPos);
        float destroySpeed = blockState.method_26214(level, blockPos);
        boolean shouldPlace = canReplace(level.method_8320(blockPos)) || (destroySpeed <= 10.0F && destroySpeed >= 0.0F && level.method_8409().method_43048(10) == 0);
        if (shouldPlace) {
            int count = 0;
            class_2338.class_2339 cursor = blockPos.method_25503();
            for (class_2338 pos : CHECK_SAME) {
                class_2680 relState = level.method_8320(cursor.method_10101(blockPos).method_30927(pos));
                if (relState.method_26164(ModTags.Blocks.FUNGI) && ++count >= 2) return false;
            }
            for (class_2338 pos : CHECK_SOLID) {
                class_2680 relState = level.method_8320(cursor.method_10101(blockPos).method_30927(pos));
                if (!canReplace(relState) && !relState.method_27852(class_2246.field_10164) && !relState.method_26164(ModTags.Blocks.FUNGI)) return true;
            }
        }
        return false;
    }

    @Override
    public void method_9548(@NotNull class_2680 blockState, @NotNull class_1937 level, @NotNull class_2338 blockPos, @NotNull class_1297 entity) {
        super.method_9548(blockState, level, blockPos, entity);
        // Other entities are ignored; each server player is stored with the value of
        // method_19538().method_46409() after the parent's handling.
        if (entity instanceof class_3222 serverPlayer) {
            TheFungus.PLAYERS.put(serverPlayer, serverPlayer.method_19538().method_46409());
        }
    }

    private int getNext(class_1937 level, class_5819 random) {
        int min = level.method_8450().method_8356(ModGameRules.RULE_MIN_FUNGUS_TICK);
        int max = level.method_8450().method_8356(ModGameRules.RULE_MAX_FUNGUS_TICK);
        // Example: with min 40 and max 10, or with both at 20, min is returned directly.
        // method_43051(min, max) is reached only when min is below max.
        return min >= max ? min : random.method_43051(min, max);
    }

    private void scheduleNext(class_1937 level, class_2338 blockPos, class_5819 random) {
        level.method_39279(blockPos, this, getNext(level, random));
    }

    @Override
    public void method_9612(@NotNull class_2680 blockState, @NotNull class_1937 level, @NotNull class_2338 blockPos, @NotNull class_2248 block, @NotNull class_2338 neighborPos, boolean isMoving) {
        // A dormant block wakes as soon as any neighbour position passes canPlace. It writes the
        // non-dormant state, schedules the next tick and stops at the first such direction.
        // Because canPlace can roll randomly, a spot that failed on one update may pass on a later
        // one.
        if (blockState.method_11654(DORMANT)) {
            for (class_2350 dir : class_2350.values()) {
                if (canPlace(level, blockPos.method_10093(dir))) {
                    level.method_8652(blockPos, blockState.method_11657(DORMANT, false), 3);
                    scheduleNext(level, blockPos, level.field_9229);
                    break;
                }
            }
        }
        super.method_9612(blockState, level, blockPos, block, neighborPos, isMoving);
    }

    @Override
    public void method_9588(@NotNull class_2680 blockState, @NotNull class_3218 level, @NotNull class_2338 blockPos, @NotNull class_5819 random) {
        // The next tick is scheduled even when grow has just made the block dormant. That last
        // tick then finds DORMANT set and the chain ends.
        if (!blockState.method_11654(DORMANT)) {
            grow(blockState, level, blockPos, random);
            scheduleNext(level, blockPos, random);
        }
        super.method_9588(blockState, level, blockPos, random);
    }

    @Override
    public void method_9615(@NotNull class_2680 blockState, @NotNull class_1937 level, @NotNull class_2338 blockPos, @NotNull class_2680 oldState, boolean isMoving) {
        // Starts the tick chain whenever a non-dormant state arrives here; a dormant one waits for
        // method_9612.
        if (!blockState.method_11654(DORMANT)) {
            scheduleNext(level, blockPos, level.field_9229);
        }
        super.method_9615(blockState, level, blockPos, oldState, isMoving);
    }

    @Override
    public boolean method_9542(@NotNull class_2680 blockState) {
        return true;
    }

    @Override
    public void method_9514(@NotNull class_2680 blockState, @NotNull class_3218 level, @NotNull class_2338 blockPos, @NotNull class_5819 random) {
        super.method_9514(blockState, level, blockPos, random);
        // This runs even on dormant roots. When method_43048(100) returns 0, a GROWTHS entry is
        // placed, but only where method_45474 or method_26215 holds, so any other block at the
        // target is left in place.
        if (random.method_43048(100) == 0) {
            MutablePair<class_2338, class_2680> growth = randomGrowth(blockState, level, blockPos, random);
            class_2338 rel = growth.getFirst();
            class_2680 relState = growth.getSecond();
            class_2680 current = level.method_8320(rel);
            if (current.method_45474() || current.method_26215()) {
                level.method_8652(rel, relState, 3);
            }
        }
    }

    public MutablePair<class_2338, class_2680> randomGrowth(@NotNull class_2680 blockState, @NotNull class_3218 level, @NotNull class_2338 blockPos, @NotNull class_5819 random) {
        // Draws one GROWTHS entry with the given random and applies it to this position and state,
        // returning the target position and the growth state for it.
        return GROWTHS.method_34973(random).get().apply(blockPos, blockState, random);
    }

    public void spreadBiome(class_3218 level, class_2338 pos, int fromX, int fromY, int fromZ, int toX, int toY, int toZ) {
        // If ModBiomes.DEAD is not found in the field_41236 registry, the lambda never runs and no
        // biome changes.
        level.method_8503().method_30611().method_30530(class_7924.field_41236).method_40264(ModBiomes.DEAD).ifPresent(biomeReference -> {
            class_2338 from = pos.method_10069(fromX, fromY, fromZ);
            class_2338 to = pos.method_10069(toX, toY, toZ);
            Utils.fillBiome(level, from, to, biomeReference);
        });
    }

    public void grow(@NotNull class_2680 blockState, @NotNull class_3218 level, @NotNull class_2338 blockPos, @NotNull class_5819 random) {
        // Collects every neighbour position that passes canPlace. Each call may roll randomly, so
        // the list can differ between ticks with the same surroundings.
        ArrayList<class_2338> possibilities = new ArrayList<>(6);
        for (class_2350 dir : class_2350.values()) {
            class_2338 rel = blockPos.method_10093(dir);
            if (canPlace(level, rel)) {
                possibilities.add(rel);
            }
        }
        if (possibilities.isEmpty()) {
            // With no candidate, nothing is placed and the block only turns DORMANT.
            level.method_8652(blockPos, blockState.method_11657(DORMANT, true), 3);
            return;
        }
        // Example: if only the east and up positions pass, possibilities holds two entries and
        // method_43048(2) picks one. Because two were found, the block stays awake.
        class_2338 relative = possibilities.get(random.method_43048(possibilities.size()));
        class_2680 relState = getStateForPlacement(level, relative);
        // The new roots are written before this block's state is recomputed, so
        // getStateForPlacement at blockPos already sees them and connects toward them.
        level.method_8652(relative, relState, 3);
        class_2680 newState = getStateForPlacement(level, blockPos);
        boolean dormant = false;
        // A single candidate means this growth used the last free spot, so the block goes DORMANT.
        // method_9588 calls grow only for non-dormant states, so from there the blockState check
        // passes.
        if (possibilities.size() <= 1 && !blockState.method_11654(DORMANT)) {
            dormant = true;
            newState = newState.method_11657(DORMANT, true);
        }
        level.method_8652(blockPos, newState, 3);
        level.method_41410(relState, relative, this, blockPos, false);
        // Example: roots at (10,64,10) give a box from (9,61,9) to (11,69,11), a three-wide column
        // from three blocks below to five above, filled after every successful growth.
        spreadBiome(level, blockPos, -1, -3, -1, 1, 5, 1);
        // Only a block that has just gone dormant can sprout here, and only when method_43048(30)
        // returns 0. If the chosen direction hits the roots just placed, that spot is no longer
        // empty and nothing grows.
        if (dormant && random.method_43048(30) == 0) {
            MutablePair<class_2338, class_2680> growth = randomGrowth(blockState, level, blockPos, random);
            class_2338 rel = growth.getFirst();
            class_2680 relGrowthState = growth.getSecond();
            class_2680 current = level.method_8320(rel);
            if (current.method_45474() || current.method_26215()) {
                level.method_8652(rel, relGrowthState, 3);
            }
        }
    }
}
