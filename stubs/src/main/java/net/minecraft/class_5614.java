// Stand-in for the game's BlockEntityRendererProvider (class_5614) and its Context (class_5615),
// which bakes the model layers registered before it.
package net.minecraft;

import java.util.Map;
import java.util.function.Supplier;

public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 context);

    class class_5615 {
        private final Map<class_5601, Supplier<class_5607>> layers;

        public class_5615(Map<class_5601, Supplier<class_5607>> layers) { this.layers = layers; }

        public class_630 method_32140(class_5601 layer) {
            Supplier<class_5607> definition = layers.get(layer);
            if (definition == null) throw new IllegalArgumentException("No model for layer " + layer);
            return definition.get().method_32109();
        }
    }
}
