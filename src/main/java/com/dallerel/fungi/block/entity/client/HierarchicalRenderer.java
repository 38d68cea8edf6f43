package com.dallerel.fungi.block.entity.client;

import com.dallerel.fungi.block.entity.custom.AnimatedBlockEntity;
import com.dallerel.fungi.mixin.KeyframeAnimationsInvoker;
import com.dallerel.fungi.mixin.MinecraftAccessor;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1921;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_630;
import net.minecraft.class_7094;
import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_827;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3f;

/**
 * A block entity renderer that propagates transformations to nested model part children.
 */
public abstract class HierarchicalRenderer<T extends class_2586 & AnimatedBlockEntity> implements class_827<T> {
    /**
     * One vector shared by every renderer: each keyframe writes into it and it is read back at
     * once, so it holds nothing between calls.
     */
    private static final Vector3f ANIMATION_VECTOR_CACHE = new Vector3f();

    @Override
    public void method_3569(@NotNull T blockEntity, float partialTick, @NotNull class_4587 poseStack, class_4597 multiBufferSource, int packedLight, int packedOverlay) {
        // Animation runs before the pose is pushed, so part transforms are ready when the root is
        // drawn.
        setupAnim(blockEntity, ageInTicks(blockEntity));
        poseStack.method_22903();
        // Moves to the block centre so the facing rotation turns the model about its middle.
        poseStack.method_22904(0.5d, 0.5d, 0.5d);
        setupRotations(blockEntity, poseStack);
        // Flip and shift map the Y-down model into the block. Before the facing rotation, a part
        // at model Y 1.5 blocks (24 pixels) ends at 0.5 + 1 − 1.5 = 0, the block floor.
        poseStack.method_22905(-1f, -1f, 1f);
        poseStack.method_46416(0, -1, 0);
        root().method_22698(poseStack, multiBufferSource.getBuffer(class_1921.method_23572(this.textureLocation())), packedLight, packedOverlay);
        // Pairs with the push above; every path through this method must pop exactly once.
        poseStack.method_22909();
    }

    public void setupRotations(@NotNull T blockEntity, @NotNull class_4587 poseStack) {
    }

    public void setupAnim(@NotNull T blockEntity, float ageInTicks) {
    }

    public abstract class_2960 textureLocation();

    /**
     * Gets the age of entity corresponding to the given tick count.
     */
    public static float ageInTicks(int tickCount) {
        MinecraftAccessor minecraft = (MinecraftAccessor) class_310.method_1551();
        // While paused, the stored pause partial tick replaces the live timer value. Example:
        // tickCount 40 with partial 0.25 gives 40.25.
        return tickCount + (minecraft.getPause() ? minecraft.getPausePartialTick() : minecraft.getTimer().field_1970);
    }

    public static float ageInTicks(AnimatedBlockEntity blockEntity) {
        return ageInTicks(blockEntity.tickCount());
    }

    /**
     * Gets the root of the model hierarchy.
     */
    public abstract class_630 root();

    /**
     * Get any descendant model part with the given name.
     *
     * @param name The name of the model part to retrieve
     */
    public Optional<class_630> getAnyDescendantWithName(String name) {
        // The name "root" always resolves to the root part itself, even if some part has a child
        // of that name.
        if (name.equals("root")) {
            return Optional.of(root());
        }
        // Returns the named child of the first part found to have one; if several parts share the
        // name, only that first one is used. Empty if none match.
        return root().method_32088().filter(part -> part.method_41919(name)).findFirst().map(part -> part.method_32086(name));
    }

    /**
     * Like {@link #animate(class_7094, class_7184, float, float)} at speed 1.
     *
     * @param animationState The animation state for this animation.
     * @param animation      The animation to play.
     * @param ageInTicks     The age of entity corresponding to this animation.
     */
    protected void animate(class_7094 animationState, class_7184 animation, float ageInTicks) {
        animate(animationState, animation, ageInTicks, 1.0f);
    }

    /**
     * Updates the animation state and, while it is running, applies the animation at its accumulated time.
     *
     * @param animationState The animation state for this animation.
     * @param animation      The animation to play.
     * @param ageInTicks     The age of entity corresponding to this animation.
     * @param speed          The speed of the animation state update.
     */
    protected void animate(class_7094 animationState, class_7184 animation, float ageInTicks, float speed) {
        // The state is updated first so the elapsed time read below includes this frame.
        animationState.method_43686(ageInTicks, speed);
        // Runs only while the state is started; otherwise the parts are left as they are.
        animationState.method_41323(state -> animate(this, animation, state.method_43687(), 1.0f, ANIMATION_VECTOR_CACHE));
    }

    /**
     * Applies the given animation to the given {@link HierarchicalRenderer}.
     * Changes the transformations in the model parts of the {@link HierarchicalRenderer}.
     *
     * @param hierarchicalRenderer The {@link HierarchicalRenderer} to animate.
     * @param animation            The animation to apply to the {@link HierarchicalRenderer}.
     * @param accumulatedTime      The accumulated animation time.
     * @param speed                The speed factor passed to the keyframe interpolation.
     * @param cache                A {@link Vector3f} cache to store and reduce allocations.
     */
    public static void animate(HierarchicalRenderer<?> hierarchicalRenderer, class_7184 animation, long accumulatedTime, float speed, Vector3f cache) {
        float seconds = KeyframeAnimationsInvoker.getElapsedSeconds(animation, accumulatedTime);
        // Channels whose name matches no part are skipped without error.
        for (Map.Entry<String, List<class_7179>> stringListEntry : animation.comp_599().entrySet()) {
            Optional<class_630> descendantOrSelfWithName = hierarchicalRenderer.getAnyDescendantWithName(stringListEntry.getKey());
            List<class_7179> channels = stringListEntry.getValue();
            descendantOrSelfWithName.ifPresent(part -> channels.forEach(channel -> {
                class_7186[] keyframes = channel.comp_596();
                // Finds the first keyframe at or after the current time, then steps back one for
                // the start, clamped to 0. Example: times 0, 0.25, 0.5 and 0.3 seconds give index
                // 2, so start 1, end 2.
                int startIndex = Math.max(0, class_3532.method_15360(0, keyframes.length, index -> seconds <= keyframes[index].comp_600()) - 1);
                // At or past the last keyframe, start and end are the same index.
                int endIndex = Math.min(keyframes.length - 1, startIndex + 1);
                class_7186 startKeyframe = keyframes[startIndex];
                class_7186 endKeyframe = keyframes[endIndex];
                float elapsed = seconds - startKeyframe.comp_600();
                float progress;
                // Equal indices would divide by zero, so progress stays 0.
                if (endIndex != startIndex) {
                    // Example: start 0.25, end 0.5, at 0.3 seconds gives 0.05 / 0.25 = 0.2.
                    progress = class_3532.method_15363(elapsed / (endKeyframe.comp_600() - startKeyframe.comp_600()), 0f, 1f);
                } else {
                    progress = 0f;
                }
                // The end keyframe's interpolation decides how the value moves towards it.
                endKeyframe.comp_602().apply(cache, progress, keyframes, startIndex, endIndex, speed);
                channel.comp_595().apply(part, cache);
            }));
        }
    }

    /**
     * Like {@link #animate(HierarchicalRenderer, class_7184, long, float, Vector3f)} Applies transformations from an animation at time 0.
     *
     * @param animation The animation to apply to the model part
     */
    protected void applyStatic(class_7184 animation) {
        // At time 0 the search picks the first keyframe with progress 0, so each channel takes its
        // first keyframe's value.
        animate(this, animation, 0, 1.0f, ANIMATION_VECTOR_CACHE);
    }
}
