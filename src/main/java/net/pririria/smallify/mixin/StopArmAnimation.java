/*
 * Appends code to the end of BipedEntityModel.setAngles in class_572, so its writes to seven
 * shadowed class_630 parts override whatever that method set earlier in the same call. Each call
 * takes exactly one of three branches, chosen by whether the entity is a class_1657 and, if so, by
 * what method_18276 returns. The two class_1657 branches write field_3656 and field_37939 on
 * several parts and differ only in three values, 6.0f against 7.0f. The fallback branch instead
 * sets field_37939, field_37938 and field_37940 to 1.0f on six parts and writes field_3657 and
 * field_3655.
 */
package net.pririria.smallify.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_572.class)
public abstract class StopArmAnimation {

    /**
     * Each shadowed name must match a field in class_572 exactly, because Mixin binds it to the
     * target field of the same name.
     */
    @Shadow @Final public class_630 field_3397;

    @Shadow @Final public class_630 field_3398;

    @Shadow @Final public class_630 field_27433;

    @Shadow @Final public class_630 field_3391;

    @Shadow @Final public class_630 field_3392;

    @Shadow @Final public class_630 field_3401;

    @Shadow @Final public class_630 field_3394;

    // Repositions and rescales the model parts after the vanilla pose has been applied
    @Inject(at = @At("TAIL"), method = "Lnet/minecraft/client/render/entity/model/BipedEntityModel;setAngles(Lnet/minecraft/entity/LivingEntity;FFFFF)V")
    private void resizeParts(class_1309 livingEntity, float f, float g, float h, float i, float j, CallbackInfo callbackInfo) {

        // The second test repeats the instanceof check, so only entities that are not class_1657
        // reach the else branch.
        if (livingEntity instanceof class_1657 && !livingEntity.method_18276()) {
            this.field_3394.field_3656 = 6.0f;
            this.field_3398.field_37939 = 1.0f;
            this.field_3398.field_37938 = 1.0f;
            this.field_3398.field_37940 = 1.0f;
            this.field_3401.field_37939 = 1.0f;
            this.field_3401.field_3656 = 8.0f;
            this.field_3392.field_3656 = 18.0f;
            this.field_3397.field_3656 = 18.0f;
            this.field_3391.field_3656 = 6.0f;
            this.field_27433.field_3656 = 8.0f;
            this.field_3398.field_3656 = 6.0f;
            this.field_27433.field_37939 = 1.0f;
            // These two parts get 0.5f, while every other field_37939 written in this branch is
            // 1.0f.
            this.field_3397.field_37939 = 0.5f;
            this.field_3392.field_37939 = 0.5f;

        } else if (livingEntity instanceof class_1657 && livingEntity.method_18276()){
            this.field_3398.field_37939 = 1.0f;
            this.field_3398.field_37938 = 1.0f;
            this.field_3398.field_37940 = 1.0f;
            this.field_3401.field_37939 = 1.0f;
            this.field_3401.field_3656 = 8.0f;
            this.field_3392.field_3656 = 18.0f;
            this.field_3397.field_3656 = 18.0f;
            // This value and the field_3656 values on field_3398 and field_3394 below are the only
            // differences from the first branch: 7.0f instead of 6.0f.
            this.field_3391.field_3656 = 7.0f;
            this.field_27433.field_3656 = 8.0f;
            this.field_3398.field_3656 = 7.0f;
            this.field_3394.field_3656 = 7.0f;
            this.field_27433.field_37939 = 1.0f;
            this.field_3397.field_37939 = 0.5f;
            this.field_3392.field_37939 = 0.5f;

        } else {
            this.field_3398.field_37939 = 1.0f;
            this.field_3398.field_37938 = 1.0f;
            this.field_3398.field_37940 = 1.0f;
            this.field_3401.field_37939 = 1.0f;
            this.field_3401.field_37940 = 1.0f;
            this.field_3401.field_37938 = 1.0f;
            this.field_27433.field_37939 = 1.0f;
            this.field_27433.field_37938 = 1.0f;
            this.field_27433.field_37940 = 1.0f;
            this.field_3391.field_37939 = 1.0f;
            this.field_3391.field_37938 = 1.0f;
            this.field_3391.field_37940 = 1.0f;
            // Writes stay on the part objects between calls, so this 1.0f replaces the 0.5f that a
            // class_1657 branch may have left on field_3397 and field_3392 in an earlier call.
            this.field_3397.field_37939 = 1.0f;
            // The two parts get opposite offsets on field_3657, +2.0f and -2.0f.
            this.field_3397.field_3657 = 2.0f;
            this.field_3392.field_3657 = -2.0f;
            this.field_3392.field_37939 = 1.0f;
            this.field_3392.field_37938 = 1.0f;
            this.field_3392.field_37940 = 1.0f;
            this.field_3397.field_37938 = 1.0f;
            this.field_3397.field_37940 = 1.0f;
            this.field_3391.field_3657 = 0.0f;
            this.field_3391.field_3655 = 0.0f;
            // field_3665 is written only here; neither class_1657 branch touches it.
            this.field_3398.field_3665 = true;
        }

    }
}
