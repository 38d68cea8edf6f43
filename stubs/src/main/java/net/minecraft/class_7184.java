// Stand-in for the game's AnimationDefinition (class_7184) and its Builder (class_7185).
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public record class_7184(float comp_597, boolean comp_598, Map<String, List<class_7179>> comp_599) {
    public static class class_7185 {
        private final float length;
        private boolean looping;
        private final Map<String, List<class_7179>> animations = new LinkedHashMap<>();

        private class_7185(float length) { this.length = length; }

        public static class_7185 method_41818(float length) { return new class_7185(length); }

        public class_7185 method_41823() {
            looping = true;
            return this;
        }

        public class_7185 method_41820(String bone, class_7179 channel) {
            animations.computeIfAbsent(bone, b -> new ArrayList<>()).add(channel);
            return this;
        }

        public class_7184 method_41821() { return new class_7184(length, looping, animations); }
    }
}
