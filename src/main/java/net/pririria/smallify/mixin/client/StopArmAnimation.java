/*
 * Mixin that appends code to the end of class_572's setAngles, so its writes to seven class_630
 * parts replace whatever the original method left there. Each call picks one of three fixed value
 * sets from the render state's runtime class and its field_53410 flag.
 */
package net.pririria.smallify.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_10055;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_572.class)
public abstract class StopArmAnimation<T extends class_10034> {



    /**
     * The references are final, but the parts they point to are changed in place below; for the
     * shadows to bind, each field name must match a field in class_572.
     */
    @Shadow
    @Final
    public class_630 field_3401;

    @Shadow
    @Final
    public class_630 field_27433;

    @Shadow
    @Final
    public class_630 field_3398;

    @Shadow
    @Final
    public class_630 field_3391;

    @Shadow
    @Final
    public class_630 field_3392;

    @Shadow
    @Final
    public class_630 field_3397;

    @Shadow
    @Final
    public class_630 field_3394;

    // Runs at the end of setAngles, so these part positions and scales
    // override what the vanilla code set.

    @Inject(method = "setAngles(Lnet/minecraft/client/render/entity/state/BipedEntityRenderState;)V", at = @At("TAIL"))
    private void resizeParts(T bipedEntityRenderState, CallbackInfo ci) {


        // The class test passes when a new class_10055 is an instance of the state's runtime
        // class, that is, when that class is class_10055 or one of its supertypes; this branch
        // also needs field_53410 to be false.
        if (bipedEntityRenderState.getClass().isInstance(new class_10055()) && !bipedEntityRenderState.field_53410) {

            // This set differs from the next one only in field_3656: 6 here versus 7 there for
            // field_3394, field_3391 and field_3398.
            field_3394.field_3656 = 6.0F;
            field_3398.field_37939 = 1.0F;
            field_3398.field_37938 = 1.0F;
            field_3398.field_37940 = 1.0F;

            field_3401.field_37939 = 1.0F;
            field_3401.field_3656 = 8.0F;

            field_3392.field_3656 = 18.0f;
            field_3397.field_3656 = 18.0F;
            field_3391.field_3656 = 6.0f;
            field_27433.field_3656 = 8.0F;
            field_3398.field_3656 = 6.0F;

            field_27433.field_37939 = 1.0F;
            field_3397.field_37939 = 0.5F;
            field_3392.field_37939 = 0.5F;

        } else if (bipedEntityRenderState.getClass().isInstance(new class_10055())) {

            // This branch is reached when the class test passes but field_53410 is true.
            field_3398.field_37939 = 1.0F;
            field_3398.field_37938 = 1.0F;
            field_3398.field_37940 = 1.0F;

            field_3401.field_37939 = 1.0F;
            field_3401.field_3656 = 8.0F;

            field_3392.field_3656 = 18.0f;
            field_3397.field_3656 = 18.0F;
            field_3391.field_3656 = 7.0f;
            field_27433.field_3656 = 8.0F;
            field_3398.field_3656 = 7.0F;
            field_3394.field_3656 = 7.0F;

            field_27433.field_37939 = 1.0F;
            field_3397.field_37939 = 0.5F;
            field_3392.field_37939 = 0.5F;

        } else {

            // For any other state class, field_37939, field_37938 and field_37940 are set to 1.0
            // on six parts, and field_3394 is not touched.
            field_3398.field_37939 = 1.0F;
            field_3398.field_37938 = 1.0F;
            field_3398.field_37940 = 1.0F;

            field_3401.field_37939 = 1.0F;
            field_3401.field_37940 = 1.0F;
            field_3401.field_37938 = 1.0F;

            field_27433.field_37939 = 1.0F;
            field_27433.field_37938 = 1.0F;
            field_27433.field_37940 = 1.0F;

            field_3391.field_37939 = 1.0F;
            field_3391.field_37938 = 1.0F;
            field_3391.field_37940 = 1.0F;

            field_3397.field_37939 = 1.0F;
            // field_3397 and field_3392 get opposite field_3657 values, 2 and -2.
            field_3397.field_3657 = 2f;

            field_3392.field_3657 = -2f;
            field_3392.field_37939 = 1.0F;
            field_3392.field_37938 = 1.0F;
            field_3392.field_37940 = 1.0F;

            field_3397.field_37938 = 1.0F;
            field_3397.field_37940 = 1.0F;

            field_3391.field_3657 = 0f;
            field_3391.field_3655 = 0f;

            // Only this branch assigns field_3665; the other two leave it unchanged.
            field_3398.field_3665 = true;
        }
    }
}
