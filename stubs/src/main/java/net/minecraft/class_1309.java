// Stand-in for the game's LivingEntity (class_1309): health 20, hurt, and aiStep each tick. The
// methods the mod's mixins name by their readable names carry those names.
package net.minecraft;

public class class_1309 extends class_1297 {
    private float health = 20;
    private class_1282 lastDamageSource;

    public class_1309(class_1299<? extends class_1309> type, class_1937 level) { super(type, level); }

    public float method_6032() { return health; }
    public class_1282 method_6081() { return lastDamageSource; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (health <= 0) return false;
        lastDamageSource = source;
        health = Math.max(0, health - amount);
        return true;
    }

    public void aiStep() {}

    @Override protected void addAdditionalSaveData(class_2487 tag) { tag.method_10548("Health", health); }
    @Override protected void readAdditionalSaveData(class_2487 tag) { if (tag.method_10545("Health")) health = tag.method_10583("Health"); }
}
