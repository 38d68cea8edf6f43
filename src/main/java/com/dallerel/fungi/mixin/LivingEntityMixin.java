/*
 * Gives every class_1309 a counter that advances only while the entity stands in the
 * ModBiomes.DEAD biome. When the counter reaches a threshold drawn from field_5974, the entity is
 * hit with the mycotoxicosis source for an amount of 2, and a new threshold is drawn. Both values
 * are written to and read back from the entity's saved tag, so the schedule carries across a save
 * and load.
 */
package com.dallerel.fungi.mixin;

import com.dallerel.fungi.damagesource.ModDamageSources;
import com.dallerel.fungi.world.biome.ModBiomes;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 {
    @Shadow public abstract boolean method_5643(@NotNull class_1282 dmg, float amount);

    /**
     * Java requires a subclass of class_1297 to call one of its constructors, and Mixin does not
     * copy this constructor into the target.
     */
    public LivingEntityMixin(class_1299<?> type, class_1937 level) { super(type, level); }

    /**
     * A value of -1 means no threshold has been picked yet, and any other value is the fungusTicks
     * count at which the next hit lands.
     */
    private int nextDamage = -1;
    /**
     * Counts only the ticks spent inside the dead biome, not the total ticks the entity has lived.
     */
    private int fungusTicks = 0;

    // Periodically damages entities that stay inside the dead biome
    @Inject(method = "aiStep", at = @At("HEAD"))
    public void injectAiStep(CallbackInfo ci) {
        // The first threshold is picked lazily, relative to the current count, on the first aiStep
        // after creation or after a -1 is loaded.
        if (nextDamage == -1) nextDamage = fungusTicks + field_5974.method_43051(40, 80);
        // Because the biome test comes first, && skips the increment outside the biome. The
        // post-increment compares the old value: with fungusTicks 0 and nextDamage 50, the hit
        // lands on the 51st tick spent in the biome, leaving fungusTicks at 51.
        if (method_37908().method_23753(method_24515()).method_40225(ModBiomes.DEAD) && fungusTicks++ >= nextDamage) {
            // The next hit is scheduled before damage is dealt, measured from the count that has
            // already been incremented.
            nextDamage = fungusTicks + field_5974.method_43051(40, 80);
            // The cast relies on method_48923 returning an object that implements
            // ModDamageSources, and DamageSourcesMixin gives class_8109 that interface.
            method_5643(((ModDamageSources) method_48923()).mycotoxicosis(), 2f);
        }
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    public void injectAddAdditionalSaveData(class_2487 tag, CallbackInfo ci) {
        // These key names must match the ones read in injectReadAdditionalSaveData; note that
        // fungusTicks is stored under "FungusDamage".
        tag.method_10569("NextDamage", nextDamage);
        tag.method_10569("FungusDamage", fungusTicks);
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    public void injectReadAdditionalSaveData(class_2487 tag, CallbackInfo ci) {
        // A saved -1 comes back as -1, which makes the next aiStep draw a fresh threshold.
        nextDamage = tag.method_10550("NextDamage");
        fungusTicks = tag.method_10550("FungusDamage");
    }
}
