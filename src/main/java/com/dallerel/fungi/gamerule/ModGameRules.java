/*
 * Registers two integer game rules through the GameRulesInvoker mixin, both in category
 * field_24098: minFungusTick with a default of 20 and maxFungusTick with a default of 40.
 * Registration runs in the static field initializers, so it happens when the class is first
 * initialized.
 */
package com.dallerel.fungi.gamerule;

import com.dallerel.fungi.mixin.GameRulesInvoker;
import com.dallerel.fungi.mixin.IntegerValueInvoker;

import net.minecraft.class_1928;

public class ModGameRules {
    public static class_1928.class_4313<class_1928.class_4312> RULE_MIN_FUNGUS_TICK = register("minFungusTick", class_1928.class_5198.field_24098, IntegerValueInvoker.create(20));
    public static class_1928.class_4313<class_1928.class_4312> RULE_MAX_FUNGUS_TICK = register("maxFungusTick", class_1928.class_5198.field_24098, IntegerValueInvoker.create(40));

    public static <T extends class_1928.class_4315<T>> class_1928.class_4313<T> register(String name, class_1928.class_5198 category, class_1928.class_4314<T> type) {
        return GameRulesInvoker.register(name, category, type);
    }

    /**
     * The empty body still matters, because calling a static method forces class initialization,
     * which runs the two registrations above once.
     */
    public static void init() {
        // NO-OP
    }
}
