// Stand-in for Forge's EntityRenderersEvent: the layer definitions and block entity renderers
// that handlers register.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5614;

public class EntityRenderersEvent {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        public final Map<class_5601, Supplier<class_5607>> layers = new LinkedHashMap<>();

        public void registerLayerDefinition(class_5601 layer, Supplier<class_5607> definition) { layers.put(layer, definition); }
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        public final Map<class_2591<?>, class_5614<?>> renderers = new LinkedHashMap<>();

        /**
         * Providers go only into this event's own map, unlike Forge, whose event passes them on to
         * BlockEntityRenderers (class_5616 here).
         */
        public <T extends class_2586> void registerBlockEntityRenderer(class_2591<? extends T> type, class_5614<T> provider) { renderers.put(type, provider); }
    }
}
