/*
 * After the humanoid model poses its parts each frame, rewrites their scale and pivot values based
 * on the render state passed in. States that pass the avatar class test get half-height legs and
 * lowered head, body and arms. When crouching, the head and body sit one unit lower still. All
 * other states have their scales set back to 1 and a few positions restored, so values left on the
 * parts by an earlier call do not carry over.
 */
package net.pririria.smallify.client.mixin;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HumanoidModel.class)
public abstract class HumanoidModelMixin<T extends HumanoidRenderState> {
    /**
     * Shadowed parts of the target model; each assignment below changes the part the model draws.
     */
    @Shadow @Final public ModelPart rightArm;

    @Shadow @Final public ModelPart leftArm;

    @Shadow @Final public ModelPart head;

    @Shadow @Final public ModelPart body;

    @Shadow @Final public ModelPart rightLeg;

    @Shadow @Final public ModelPart leftLeg;

    @Shadow @Final public ModelPart hat;

    /**
     * TAIL runs after the model's own pose code, so these values overwrite what it set this frame.
     */
    @Inject(method = "setupAnim(Lnet/minecraft/client/renderer/entity/state/HumanoidRenderState;)V", at = @At("TAIL"))
    private void resizeParts(T bipedEntityRenderState, CallbackInfo ci) {
        // A new instance is built on every call only to serve as the probe for the class test.
        AvatarRenderState playerEntityRenderState = new AvatarRenderState();
        // True when the state's runtime class is AvatarRenderState or one of its supertypes, since
        // the probe is then an instance of it.
        if (bipedEntityRenderState.getClass().isInstance(playerEntityRenderState) && !bipedEntityRenderState.isCrouching) {
            head.yScale = 1.0f;
            head.xScale = 1.0f;
            head.zScale = 1.0f;
            rightArm.yScale = 1.0f;
            rightArm.y = 8.0f;
            rightLeg.y = 18;
            leftLeg.y = 18;
            body.y = 6;
            leftArm.y = 8;
            head.y = 6;
            leftArm.yScale = 1.0f;
            leftLeg.yScale = 0.5f;
            rightLeg.yScale = 0.5f;
        } else if (bipedEntityRenderState.getClass().isInstance(playerEntityRenderState)) {
            head.yScale = 1.0f;
            head.xScale = 1.0f;
            head.zScale = 1.0f;
            rightArm.yScale = 1.0f;
            rightArm.y = 8.0f;
            rightLeg.y = 18;
            leftLeg.y = 18;
            body.y = 7;
            leftArm.y = 8;
            head.y = 7;
            leftArm.yScale = 1.0f;
            leftLeg.yScale = 0.5f;
            rightLeg.yScale = 0.5f;
        } else {
            head.yScale = 1.0f;
            head.xScale = 1.0f;
            head.zScale = 1.0f;
            rightArm.yScale = 1.0f;
            rightArm.zScale = 1.0f;
            rightArm.xScale = 1.0f;
            leftArm.yScale = 1.0f;
            leftArm.xScale = 1.0f;
            leftArm.zScale = 1.0f;
            body.yScale = 1.0f;
            body.xScale = 1.0f;
            body.zScale = 1.0f;
            leftLeg.yScale = 1.0f;
            leftLeg.x = 2.0f;
            rightLeg.x = -2.0f;
            rightLeg.yScale = 1.0f;
            rightLeg.xScale = 1.0f;
            rightLeg.zScale = 1.0f;
            leftLeg.xScale = 1.0f;
            leftLeg.zScale = 1.0f;
            body.x = 0.0f;
            body.z = 0.0f;
            head.visible = true;
        }
    }
}
