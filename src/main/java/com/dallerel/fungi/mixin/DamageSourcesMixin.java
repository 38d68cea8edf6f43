/*
 * Gives every class_8109 instance a cached mycotoxicosis class_1282 and makes it implement
 * ModDamageSources, so other code can cast to that interface and fetch the value. The value is
 * built once per instance, at the end of the constructor, from ModDamageTypes.MYCOTOXICOSIS. After
 * that the getter only hands back the same cached object.
 */
package com.dallerel.fungi.mixin;

import com.dallerel.fungi.damagesource.ModDamageSources;
import com.dallerel.fungi.damagesource.ModDamageTypes;

import javax.annotation.Nullable;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_8109;
import net.minecraft.class_8110;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8109.class)
public abstract class DamageSourcesMixin implements ModDamageSources {
    /**
     * Shadowed so that the injected code can call class_8109's own single-key method_48795 on this
     * instance.
     */
    @Shadow protected abstract class_1282 method_48795(class_5321<class_8110> key);
    @Shadow protected abstract class_1282 method_48796(class_5321<class_8110> key, @Nullable class_1297 attacker);
    @Shadow protected abstract class_1282 method_48797(class_5321<class_8110> key, @Nullable class_1297 attacker, @Nullable class_1297 directAttacker);

    /**
     * Stays null until the class_8109 constructor returns, and injectInit is the only place that
     * sets it.
     */
    private class_1282 mycotoxicosis;

    /**
     * Because the injection is at RETURN, the original constructor body has finished before
     * method_48795 is called with the key.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    public void injectInit(class_5455 registries, CallbackInfo ci) {
        this.mycotoxicosis = this.method_48795(ModDamageTypes.MYCOTOXICOSIS);
    }


    @Override
    public class_1282 mycotoxicosis() {
        // Returns the instance built in injectInit, so every call on one class_8109 yields the
        // same object.
        return this.mycotoxicosis;
    }
}
