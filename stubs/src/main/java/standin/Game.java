// Stand-in for the game itself (the host Fabric Loader starts): loads the mod as Fabric does, then
// runs one server level and the client level that mirrors it, driven by console commands.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1921;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_5819;
import net.minecraft.class_746;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_827;
import net.minecraft.server.MinecraftServer;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class Game {
    private static String loaded;
    public final class_310 minecraft = new class_310();
    public final MinecraftServer server;
    public final class_1937 client;
    public final class_3218 level;
    public final class_3222 player;
    public final class_746 localPlayer;
    public final List<class_1792> tab = new ArrayList<>();
    public final Map<class_2591<?>, class_827<?>> renderers = new LinkedHashMap<>();

    public Game(long seed) {
        loadMod();
        server = new MinecraftServer();
        client = new class_1937(true, server, class_5819.method_43049(seed + 1));
        level = new class_3218(server, client, class_5819.method_43049(seed));
        player = new class_3222(level);
        level.players.add(player);
        level.entities.add(player);
        localPlayer = new class_746(client);
        client.players.add(localPlayer);
        minecraft.field_1724 = localPlayer;
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        // Only the natural blocks tab is built, from its own listeners; the game fills every tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).listeners.forEach(listener -> listener.modifyEntries(entries));
        tab.addAll(entries.items);
        Map<class_5601, java.util.function.Supplier<class_5607>> layers = new LinkedHashMap<>();
        EntityModelLayerRegistry.PROVIDERS.forEach((layer, provider) -> layers.put(layer, provider::createModelData));
        class_5614.class_5615 context = new class_5614.class_5615(layers);
        class_5616.PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
    }

    /** Reads fabric.mod.json and calls every `main`, then every `client` entrypoint, once per process. */
    public static synchronized String loadMod() {
        if (loaded != null) return loaded;
        class_2246.field_10124.method_9564();
        StringJoiner text = new StringJoiner("\n");
        try (var in = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))) {
            JsonObject mod = JsonParser.parseReader(in).getAsJsonObject();
            text.add("Loaded mod " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());
            // A missing main or client array fails the whole load here, while Fabric treats an
            // absent kind as having no entrypoints.
            for (String kind : List.of("main", "client"))
                for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
                    // Each entry must be a plain class name with a no-argument constructor; Fabric
                    // also takes objects with an adapter and value, and field or method
                    // references.
                    Object initializer = Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance();
                    if (initializer instanceof ModInitializer main) main.onInitialize();
                    else ((ClientModInitializer) initializer).onInitializeClient();
                    text.add("  " + kind + " entrypoint " + entry.getAsString());
                }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
        text.add("  blocks: " + String.join(", ", ids(class_7923.field_41175.entries.keySet())));
        text.add("  items: " + String.join(", ", ids(class_7923.field_41178.entries.keySet())));
        text.add("  block entity types: " + String.join(", ", ids(class_7923.field_41181.entries.keySet())));
        StringJoiner rules = new StringJoiner(", ");
        new class_1928().values().forEach((key, value) -> rules.add(key.method_20771() + "=" + value));
        text.add("  game rules: " + rules);
        return loaded = text.toString();
    }

    private static List<String> ids(java.util.Collection<class_2960> ids) {
        return ids.stream().filter(id -> !id.method_12836().equals("minecraft")).map(class_2960::toString).toList();
    }

    /** One tick: the server level, then what it sent the client, then the client's block entities. */
    public String tick() {
        level.tick();
        return deliver(true);
    }

    /** Delivers queued block changes and packets to the client, in order, and reports what it received and showed. */
    private String deliver(boolean tickClient) {
        while (!level.toClient.isEmpty()) level.toClient.remove(0).run();
        if (tickClient) client.tickBlockEntities();
        StringJoiner report = new StringJoiner("; ");
        ClientPlayNetworking.RECEIVED.forEach(id -> report.add("client received " + id));
        if (!client.particles.isEmpty()) report.add("client shows " + client.particles.size() + " particles (" + client.particles.get(0) + ")");
        ClientPlayNetworking.RECEIVED.clear();
        client.particles.clear();
        return report.toString();
    }

    /** Runs one console command and gives what it prints. */
    public String run(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            // Only some of these are game commands, and all take plain numbers split on spaces, so
            // relative coordinates and selectors fail.
            String out = switch (a[0]) {
                case "setblock" -> set(pos(a, 1), state(a[4]), 3);
                case "fill" -> fill(a);
                case "place" -> place(pos(a, 1), a[4], a.length > 5 ? class_2350.method_10168(a[5]) : class_2350.field_11036);
                case "mine" -> "destroy progress " + level.method_8320(pos(a, 1)).method_26165(player, level, pos(a, 1));
                case "tick" -> ticks(Integer.parseInt(a[1]));
                case "gamerule" -> gamerule(a);
                case "block" -> block(pos(a, 1));
                case "biome" -> level.method_23753(pos(a, 1)).toString();
                case "summon" -> summon(a);
                case "entities" -> entities();
                case "tp" -> {
                    double x = Double.parseDouble(a[1]), y = Double.parseDouble(a[2]), z = Double.parseDouble(a[3]);
                    player.method_5814(x, y, z);
                    localPlayer.method_5814(x, y, z);
                    yield "player at " + player.method_19538();
                }
                case "render" -> render(pos(a, 1));
                case "tab" -> "natural blocks tab: " + String.join(", ", tab.stream().map(Object::toString).toList());
                default -> throw new IllegalArgumentException("unknown command " + a[0]);
            };
            String report = deliver(false);
            return report.isEmpty() ? out : out + "\n" + report;
        } catch (RuntimeException e) {
            return "error: " + e;
        }
    }

    private static class_2338 pos(String[] a, int from) {
        return new class_2338(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }

    private static class_2248 block(String id) {
        class_2248 block = class_7923.field_41175.method_10223(new class_2960(id));
        if (block == null) throw new IllegalArgumentException("unknown block " + id);
        return block;
    }

    /** Parses id[property=value,...]. */
    public static class_2680 state(String text) {
        int open = text.indexOf('[');
        class_2680 state = block(open < 0 ? text : text.substring(0, open)).method_9564();
        if (open < 0) return state;
        for (String pair : text.substring(open + 1, text.length() - 1).split(",")) {
            String[] kv = pair.split("=");
            class_2769<?> property = state.method_26204().method_9595().method_11659().stream().filter(p -> p.method_11899().equals(kv[0])).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("unknown property " + kv[0]));
            state = with(state, property, kv[1]);
        }
        return state;
    }

    private static <T extends Comparable<T>> class_2680 with(class_2680 state, class_2769<T> property, String value) {
        return state.method_11657(property, property.parse(value));
    }

    private String set(class_2338 pos, class_2680 state, int flags) {
        return level.method_8652(pos, state, flags) ? "set " + pos + " to " + level.method_8320(pos) : "no change at " + pos;
    }

    private String fill(String[] a) {
        class_2338 from = pos(a, 1), to = pos(a, 4);
        class_2680 state = state(a[7]);
        int count = 0;
        // No volume limit applies, unlike the game's fill command, which refuses areas above its
        // block limit.
        for (int x = Math.min(from.method_10263(), to.method_10263()); x <= Math.max(from.method_10263(), to.method_10263()); x++)
            for (int y = Math.min(from.method_10264(), to.method_10264()); y <= Math.max(from.method_10264(), to.method_10264()); y++)
                for (int z = Math.min(from.method_10260(), to.method_10260()); z <= Math.max(from.method_10260(), to.method_10260()); z++)
                    if (level.method_8652(new class_2338(x, y, z), state, 3)) count++;
        return "filled " + count + " blocks";
    }

    /** As the player placing the block item against that face: placement state, survival check, then set with flags 11. */
    private String place(class_2338 pos, String id, class_2350 face) {
        // Unlike the game's block item, this neither checks that the spot is replaceable or free
        // of entities nor calls setPlacedBy or plays a sound after placing.
        class_2680 state = block(id).method_9605(new class_1750(level, pos, face));
        if (state == null || !state.method_26184(level, pos)) return "cannot place " + id + " at " + pos;
        return set(pos, state, 11);
    }

    private String ticks(int count) {
        StringJoiner out = new StringJoiner("\n");
        for (int i = 1; i <= count; i++) {
            String report = tick();
            if (!report.isEmpty()) out.add("tick " + i + ": " + report);
        }
        out.add("ran " + count + " ticks");
        return out.toString();
    }

    private String gamerule(String[] a) {
        for (Map.Entry<class_1928.class_4313<?>, class_1928.class_4315<?>> e : server.method_3767().values().entrySet())
            if (e.getKey().method_20771().equals(a[1])) {
                if (a.length > 2) e.getValue().set(a[2]);
                return a[1] + " = " + e.getValue();
            }
        throw new IllegalArgumentException("unknown game rule " + a[1]);
    }

    private String block(class_2338 pos) {
        class_2586 blockEntity = level.method_8321(pos);
        return level.method_8320(pos) + (blockEntity == null ? "" : " " + blockEntity.method_38244());
    }

    private String summon(String[] a) {
        // The entity is always this living type with coordinates from the first three arguments,
        // while the game's summon takes an entity type first.
        class_1309 entity = new class_1309(class_1299.LIVING, level);
        entity.method_5814(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
        level.entities.add(entity);
        return "summoned entity " + level.entities.indexOf(entity) + " at " + entity.method_19538();
    }

    private String entities() {
        StringJoiner out = new StringJoiner("\n");
        for (class_1297 entity : level.entities) {
            class_1309 living = (class_1309) entity;
            out.add(level.entities.indexOf(entity) + ": " + entity.method_5864() + " at " + entity.method_19538() + " health " + living.method_6032()
                    + " last damage " + living.method_6081() + " " + entity.method_5647(new class_2487()));
        }
        return out.toString();
    }

    /** The client renders the block entity there: the texture it binds and each part drawn, with its pose and scale. */
    @SuppressWarnings("unchecked")
    private String render(class_2338 pos) {
        class_2586 blockEntity = client.method_8321(pos);
        class_827<class_2586> renderer = blockEntity == null ? null : (class_827<class_2586>) renderers.get(blockEntity.method_11017());
        if (renderer == null) return "nothing to render at " + pos;
        StringJoiner out = new StringJoiner("\n");
        renderer.method_3569(blockEntity, minecraft.timer.field_1970, new class_4587(), (class_1921 type) -> {
            String path = "assets/" + type.texture().method_12836() + "/" + type.texture().method_12832();
            out.add((ClassLoader.getSystemResource(path) == null ? "missing texture " : "texture ") + type.texture());
            return (class_4588) (name, pose, xs, ys, zs) -> out.add("part " + name + " at " + vec(pose.getTranslation(new Vector3f()))
                    + " up " + vec(pose.transformDirection(new Vector3f(0, -1, 0)).normalize()) + " scale " + vec(new Vector3f(xs, ys, zs)));
        }, 15728880, 655360);
        return out.toString();
    }

    private static String vec(Vector3f v) {
        return String.format("(%.3f, %.3f, %.3f)", v.x + 0f, v.y + 0f, v.z + 0f).replace("-0.000", "0.000");
    }

    public static void main(String[] args) throws Exception {
        System.out.println(loadMod());
        Game game = new Game(args.length > 0 ? Long.parseLong(args[0]) : 0);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; )
            if (!line.isBlank()) System.out.println("> " + line + "\n" + game.run(line));
    }
}
