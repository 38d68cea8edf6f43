// Stand-in for the game's Level (class_1937): blocks, block entities and their tickers, biomes per
// 4x4x4 cell, game rules, players, and, on the client side (field_9236), the particles it shows.
// setBlock follows the game's rules in their simplest form (see the flags below).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
    public static final int MIN_Y = -64, MAX_Y = 319;
    public final boolean field_9236;
    public final class_5819 field_9229;
    protected final MinecraftServer server;
    private final class_1928 rules;
    private final class_8109 damageSources;
    protected final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final Map<class_2338, class_5558<class_2586>> tickers = new LinkedHashMap<>();
    private final Map<Long, class_6880<class_1959>> biomes = new HashMap<>();
    private final class_6880<class_1959> defaultBiome;
    public final List<class_1657> players = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();

    public class_1937(boolean clientSide, MinecraftServer server, class_5819 random) {
        this.field_9236 = clientSide;
        this.server = server;
        this.field_9229 = random;
        this.rules = server.method_3767();
        this.damageSources = new class_8109(server.method_30611());
        this.defaultBiome = server.method_30611().method_30530(class_7924.field_41236)
                .method_40290(class_5321.method_29179(class_7924.field_41236, new class_2960("plains")));
    }

    @Override public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    @Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    @Override public class_5819 method_8409() { return field_9229; }
    /**
     * Scheduled block and fluid ticks are dropped here, unlike the game, which runs them once the
     * delay has passed.
     */
    @Override public void method_39279(class_2338 pos, class_2248 block, int delay) {}
    @Override public void method_39281(class_2338 pos, class_3611 fluid, int delay) {}
    public MinecraftServer method_8503() { return field_9236 ? null : server; }
    public class_1928 method_8450() { return rules; }
    public class_8109 method_48963() { return damageSources; }
    public List<? extends class_1657> method_18456() { return players; }

    public void method_8466(class_2394 particle, boolean force, double x, double y, double z, double vx, double vy, double vz) {
        if (field_9236) particles.add(particle + " at " + x + " " + y + " " + z);
    }

    /** Flags: 1 calls the neighbours' neighborChanged; 2 sends the change to the client and updates the six neighbours' shapes. */
    @SuppressWarnings("unchecked")
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        pos = pos.method_10062();
        class_2680 old = method_8320(pos);
        if (old.equals(state)) return false;
        if (state.method_26215()) blocks.remove(pos); else blocks.put(pos, state);
        boolean changed = old.method_26204() != state.method_26204();
        if (changed) {
            blockEntities.remove(pos);
            tickers.remove(pos);
        }
        if (!field_9236) state.method_26204().method_9615(state, this, pos, old, false);
        if (changed && state.method_26204() instanceof class_2343 entityBlock && method_8320(pos).equals(state)) {
            class_2586 blockEntity = entityBlock.method_10123(pos, state);
            blockEntity.method_31662(this);
            blockEntities.put(pos, blockEntity);
            class_5558<class_2586> ticker = (class_5558<class_2586>) entityBlock.method_31645(this, state, (class_2591<class_2586>) blockEntity.method_11017());
            if (ticker != null) tickers.put(pos, ticker);
        } else if (!changed && blockEntities.containsKey(pos)) {
            blockEntities.get(pos).method_31664(state);
        }
        if ((flags & 2) != 0) sent(pos, state);
        for (class_2350 d : class_2350.values())
            if ((flags & 1) != 0) method_41410(method_8320(pos.method_10093(d)), pos.method_10093(d), state.method_26204(), pos, false);
        for (class_2350 d : class_2350.values()) {
            class_2338 at = pos.method_10093(d);
            class_2680 neighbor = method_8320(at);
            if ((flags & 2) != 0 && !neighbor.method_26215())
                method_8652(at, neighbor.method_26204().method_9559(neighbor, d.method_10153(), method_8320(pos), this, at, pos), flags & ~1);
        }
        return true;
    }

    protected void sent(class_2338 pos, class_2680 state) {}

    public void method_41410(class_2680 state, class_2338 pos, class_2248 block, class_2338 from, boolean moving) {
        state.method_26204().method_9612(state, this, pos, block, from, moving);
    }

    public void tickBlockEntities() {
        for (Map.Entry<class_2338, class_5558<class_2586>> e : new ArrayList<>(tickers.entrySet())) {
            class_2586 blockEntity = blockEntities.get(e.getKey());
            if (blockEntity != null) e.getValue().tick(this, e.getKey(), blockEntity.method_11010(), blockEntity);
        }
    }

    public class_6880<class_1959> method_23753(class_2338 pos) {
        return method_16359(pos.method_10263() >> 2, pos.method_10264() >> 2, pos.method_10260() >> 2);
    }

    public class_6880<class_1959> method_16359(int qx, int qy, int qz) { return biomes.getOrDefault(new class_2338(qx, qy, qz).method_10063(), defaultBiome); }

    public void setBiome(int qx, int qy, int qz, class_6880<class_1959> biome) { biomes.put(new class_2338(qx, qy, qz).method_10063(), biome); }

    /**
     * A new chunk object is built on each call, while the game hands back the chunk it has loaded.
     */
    public class_2818 method_8497(int chunkX, int chunkZ) { return new class_2818(this, chunkX, chunkZ); }

    /** Walks the cells from start to end; the first cell with a collision shape, or with a fluid when the fluid mode is ANY, is the hit. */
    public class_3965 method_17742(class_3959 context) {
        class_243 from = context.from(), to = context.to();
        double dx = to.field_1352 - from.field_1352, dy = to.field_1351 - from.field_1351, dz = to.field_1350 - from.field_1350;
        int x = (int) Math.floor(from.field_1352), y = (int) Math.floor(from.field_1351), z = (int) Math.floor(from.field_1350);
        int endX = (int) Math.floor(to.field_1352), endY = (int) Math.floor(to.field_1351), endZ = (int) Math.floor(to.field_1350);
        int sx = (int) Math.signum(dx), sy = (int) Math.signum(dy), sz = (int) Math.signum(dz);
        double tdx = sx == 0 ? Double.MAX_VALUE : sx / dx, tdy = sy == 0 ? Double.MAX_VALUE : sy / dy, tdz = sz == 0 ? Double.MAX_VALUE : sz / dz;
        double tx = tdx * (sx > 0 ? 1 - (from.field_1352 - x) : from.field_1352 - x);
        double ty = tdy * (sy > 0 ? 1 - (from.field_1351 - y) : from.field_1351 - y);
        double tz = tdz * (sz > 0 ? 1 - (from.field_1350 - z) : from.field_1350 - z);
        class_2350 face = class_2350.method_10142(-dx, -dy, -dz);
        double t = 0;
        while (t <= 1) {
            class_2338 cell = new class_2338(x, y, z);
            class_2680 state = method_8320(cell);
            if (!state.method_26220(this, cell).method_1110() || context.anyFluid() && !state.method_26227().method_15769())
                return new class_3965(new class_243(from.field_1352 + dx * t, from.field_1351 + dy * t, from.field_1350 + dz * t), face, cell, false);
            if (x == endX && y == endY && z == endZ) break;
            if (tx <= ty && tx <= tz) { t = tx; tx += tdx; x += sx; face = sx > 0 ? class_2350.field_11039 : class_2350.field_11034; }
            else if (ty <= tz) { t = ty; ty += tdy; y += sy; face = sy > 0 ? class_2350.field_11033 : class_2350.field_11036; }
            else { t = tz; tz += tdz; z += sz; face = sz > 0 ? class_2350.field_11043 : class_2350.field_11035; }
        }
        return new class_3965(to, class_2350.method_10142(-dx, -dy, -dz), class_2338.method_49638(to.field_1352, to.field_1351, to.field_1350), true);
    }
}
