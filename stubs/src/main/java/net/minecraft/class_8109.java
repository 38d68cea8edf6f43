// Stand-in for the game's DamageSources (class_8109): sources built from the damage type registry.
// `source` carries the readable name the mod's invoker names (no refmap here).
package net.minecraft;

public class class_8109 {
    private final class_2378<class_8110> damageTypes;

    public class_8109(class_5455 registries) { damageTypes = registries.method_30530(class_7924.field_42534); }

    protected class_1282 method_48795(class_5321<class_8110> key) { return method_48797(key, null, null); }
    protected class_1282 method_48796(class_5321<class_8110> key, class_1297 attacker) { return method_48797(key, attacker, attacker); }
    protected class_1282 method_48797(class_5321<class_8110> key, class_1297 attacker, class_1297 direct) { return new class_1282(damageTypes.method_40290(key), attacker, direct); }
    private class_1282 source(class_5321<class_8110> key, class_1297 attacker, class_1297 direct) { return method_48797(key, attacker, direct); }
}
