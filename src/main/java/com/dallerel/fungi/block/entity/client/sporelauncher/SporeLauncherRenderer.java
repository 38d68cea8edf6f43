/*
 * Builds and draws the spore launcher model. createBodyLayer defines a "fungus" root that holds a
 * "stretchy" box, and the constructor fetches that root back from the layer registered under
 * LAYER_LOCATION. The class overrides the setupRotations, setupAnim, textureLocation and root
 * hooks that HierarchicalRenderer declares. Rotation follows the block's FACING value, and
 * animation plays LAUNCH from the entity's launchAnimationState.
 */
package com.dallerel.fungi.block.entity.client.sporelauncher;

import com.dallerel.fungi.block.custom.SporeClusterBlock;
import com.dallerel.fungi.block.custom.SporeLauncherBlock;
import com.dallerel.fungi.block.entity.client.HierarchicalRenderer;
import com.dallerel.fungi.block.entity.custom.SporeLauncherBlockEntity;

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

public class SporeLauncherRenderer<T extends SporeLauncherBlockEntity> extends HierarchicalRenderer<T> {
    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("fungi", "spore_launcher"), "main");
    private final class_630 root;

    public SporeLauncherRenderer(class_5614.class_5615 pContext) {
        // The child name "fungus" must match the name given in createBodyLayer, because this field
        // is the only handle the hooks use to reach the model.
        this.root = pContext.method_32140(LAYER_LOCATION).method_32086("fungus");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();
        // The 6x12x6 box spans -12 to 0 on its second axis, so it extends from the fungus pivot,
        // which is placed at 24 on that axis. The part name "stretchy" is the name that LAUNCH
        // animates.
        class_5610 fungus = partdefinition.method_32117("fungus", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));
        fungus.method_32117("stretchy", class_5606.method_32108()
                        .method_32101(0, 0).method_32098(-3.0F, -12.0F, -3.0F, 6.0F, 12.0F, 6.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // The 32 by 32 size is the texture grid that the (0, 0) offset of the box refers to.
        return class_5607.method_32110(meshdefinition, 32, 32);
    }

    @Override
    public void method_3569(@NotNull T blockEntity, float partialTick, @NotNull class_4587 poseStack,
                            @NotNull class_4597 multiBufferSource, int packedLight, int packedOverlay) {
        super.method_3569(blockEntity, partialTick, poseStack, multiBufferSource, packedLight, packedOverlay);
    }

    @Override
    public void setupRotations(@NotNull T blockEntity, @NotNull class_4587 poseStack) {
        class_2680 blockState = blockEntity.method_11010();
        // FACING is read only when the state's block is a SporeLauncherBlock; any other block
        // keeps the field_11036 default, so a mismatched state still gets a rotation.
        class_2350 direction = class_2350.field_11036;
        if (blockState.method_26204() instanceof SporeLauncherBlock)
            direction = blockState.method_11654(SporeClusterBlock.FACING);
        poseStack.method_22907(direction.method_23224());
    }

    @Override
    public void setupAnim(@NotNull T blockEntity, float ageInTicks) {
        // Calls method_41923 on every part in the root's tree (method_32088) before animate
        // applies the launch keyframes at speed 1.0.
        root().method_32088().forEach(class_630::method_41923);
        animate(blockEntity.launchAnimationState, SporeLauncherAnimation.LAUNCH, ageInTicks, 1.0F);
    }

    @Override
    public class_2960 textureLocation() {
        return new class_2960("fungi", "textures/block/spore_launcher.png");
    }

    @Override
    public class_630 root() {
        return root;
    }
}
