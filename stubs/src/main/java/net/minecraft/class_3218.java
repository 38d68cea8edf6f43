// Stand-in for the game's ServerLevel (class_3218): scheduled block ticks, random ticks, entities,
// and the queue of block changes and packets the client receives, in order.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_3218 extends class_1937 {
    private record Tick(class_2338 pos, class_2248 block, long due, long order) {}

    private final class_1937 client;
    private final List<Tick> ticks = new ArrayList<>();
    public final List<String> fluidTicks = new ArrayList<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Runnable> toClient = new ArrayList<>();
    private long time, order;

    public class_3218(MinecraftServer server, class_1937 client, class_5819 random) {
        super(false, server, random);
        this.client = client;
    }

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        class_2338 at = pos.method_10062();
        if (ticks.stream().noneMatch(t -> t.pos.equals(at) && t.block == block)) ticks.add(new Tick(at, block, time + delay, order++));
    }

    /**
     * Only records the request as text; the game would tick the fluid after the delay.
     */
    @Override public void method_39281(class_2338 pos, class_3611 fluid, int delay) { fluidTicks.add(fluid + " at " + pos + " in " + delay); }

    @Override protected void sent(class_2338 pos, class_2680 state) { toClient.add(() -> client.method_8652(pos, state, 0)); }

    public boolean hasScheduledTick(class_2338 pos, class_2248 block) { return ticks.stream().anyMatch(t -> t.pos.equals(pos) && t.block == block); }

    /** One server tick: due block ticks, random ticks, block entity tickers, then entities. */
    public void tick() {
        time++;
        List<Tick> due = ticks.stream().filter(t -> t.due <= time).sorted(Comparator.comparingLong(Tick::due).thenComparingLong(Tick::order)).toList();
        ticks.removeAll(due);
        for (Tick t : due) {
            class_2680 state = method_8320(t.pos);
            if (state.method_27852(t.block)) t.block.method_9588(state, this, t.pos, field_9229);
        }
        int speed = method_8450().method_8356(class_1928.field_19399);
        Set<class_2338> sections = new HashSet<>();
        for (class_2338 pos : blocks.keySet()) sections.add(new class_2338(pos.method_10263() >> 4, pos.method_10264() >> 4, pos.method_10260() >> 4));
        for (class_2338 section : sections)
            for (int i = 0; i < speed; i++) {
                class_2338 pos = new class_2338(section.method_10263() * 16 + field_9229.method_43048(16), section.method_10264() * 16 + field_9229.method_43048(16), section.method_10260() * 16 + field_9229.method_43048(16));
                class_2680 state = method_8320(pos);
                if (state.method_26229()) state.method_26204().method_9514(state, this, pos, field_9229);
            }
        // Block entities tick before entities here; the game ticks entities first.
        tickBlockEntities();
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (entity instanceof class_1309 living) living.aiStep();
            class_2338 at = entity.method_24515();
            // Only the feet block gets the contact call; the game calls each overlapped block.
            method_8320(at).method_26204().method_9548(method_8320(at), this, at, entity);
        }
        // Dead mobs leave at once; the game keeps them 20 ticks.
        entities.removeIf(e -> e instanceof class_1309 living && living.method_6032() <= 0);
    }
}
