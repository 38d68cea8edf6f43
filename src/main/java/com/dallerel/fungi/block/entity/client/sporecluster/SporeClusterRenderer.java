/*
 * Defines and draws the spore cluster model: createBodyLayer builds a 'fungus' part with a
 * 'stretchy' child, the constructor keeps the baked 'fungus' part as root, and each render plays
 * EXPLODE from explodeAnimationState, then turns the model toward the block's FACING.
 */
package com.dallerel.fungi.block.entity.client.sporecluster;

import com.dallerel.fungi.block.custom.SporeClusterBlock;
import com.dallerel.fungi.block.entity.client.HierarchicalRenderer;
import com.dallerel.fungi.block.entity.custom.SporeClusterBlockEntity;

import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_5614;
import net.minecraft.class_630;

import org.jetbrains.annotations.NotNull;

public class SporeClusterRenderer<T extends SporeClusterBlockEntity> extends HierarchicalRenderer<T> {
    /**
     * The constructor fetches the baked layer by this key.
     */
    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("fungi", "spore_cluster"), "main");
    private final class_630 root;

    public SporeClusterRenderer(class_5614.class_5615 context) {
        // Stores the 'fungus' child, not the layer root, so getAnyDescendantWithName finds
        // 'stretchy' beneath it and the EXPLODE channel applies.
        this.root = context.method_32140(LAYER_LOCATION).method_32086("fungus");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        class_5610 fungus = partdefinition.method_32117("fungus", class_5606.method_32108().method_32101(0, 20).method_32098(-3.0F, -4.0F, -3.0F, 6.0F, 4.0F, 6.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 24.0F, 0.0F));

        // The name must stay 'stretchy' for EXPLODE to find it; its pivot y -4 is the top face of
        // the base box, which spans y -4 to 0.
        fungus.method_32117("stretchy", class_5606.method_32108().method_32101(0, 0).method_32098(-5.0F, -10.0F, -5.0F, 10.0F, 10.0F, 10.0F, new class_5605(0.0F))
                .method_32101(24, 20).method_32098(-3.0F, -11.0F, -3.0F, 6.0F, 1.0F, 6.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, -4.0F, 0.0F));

        // The 64 by 64 size is what the UV offsets (0,0), (0,20) and (24,20) are laid out in.
        return class_5607.method_32110(meshdefinition, 64, 64);
    }

    @Override
    public void method_3569(@NotNull T blockEntity, float partialTick, @NotNull class_4587 poseStack, @NotNull class_4597 multiBufferSource, int packedLight, int packedOverlay) {
        super.method_3569(blockEntity, partialTick, poseStack, multiBufferSource, packedLight, packedOverlay);
    }

    @Override
    public void setupRotations(@NotNull T blockEntity, @NotNull class_4587 poseStack) {
        class_2680 blockState = blockEntity.method_11010();
        class_2350 direction = class_2350.field_11036;
        // Falls back to field_11036 unless the state belongs to a SporeClusterBlock, so FACING is
        // only read where that block defines it.
        if (blockState.method_26204() instanceof SporeClusterBlock) {
            direction = blockState.method_11654(SporeClusterBlock.FACING);
        }
        // Runs between the base class's move to the block centre and its axis flip, so the model
        // turns about the centre.
        poseStack.method_22907(direction.method_23224());
    }

    @Override
    public void setupAnim(@NotNull T blockEntity, float ageInTicks) {
        // Calls method_41923 on each part from the root's stream before the animation is applied
        // on every render.
        this.root().method_32088().forEach(class_630::method_41923);
        this.animate(blockEntity.explodeAnimationState, SporeClusterAnimation.EXPLODE, ageInTicks);
    }

    @Override
    public class_2960 textureLocation() {
        return new class_2960("fungi", "textures/block/spore_cluster.png");
    }

    @Override
    public class_630 root() {
        return root;
    }
}
