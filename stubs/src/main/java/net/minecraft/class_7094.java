// Stand-in for the game's AnimationState (class_7094): started at a tick, accumulating elapsed
// milliseconds times the speed.
package net.minecraft;

import java.util.function.Consumer;

public class class_7094 {
    private static final long STOPPED = Long.MAX_VALUE;
    private long lastTime = STOPPED;
    private long accumulatedTime;

    public void method_41322(int tickCount) {
        lastTime = tickCount * 1000L / 20;
        accumulatedTime = 0;
    }

    public void method_43686(float ageInTicks, float speed) {
        if (!method_41327()) return;
        long now = (long) Math.floor(ageInTicks * 1000 / 20);
        accumulatedTime += (long) ((now - lastTime) * speed);
        lastTime = now;
    }

    public void method_41323(Consumer<class_7094> action) { if (method_41327()) action.accept(this); }
    public boolean method_41327() { return lastTime != STOPPED; }
    public long method_43687() { return accumulatedTime; }
}
