// Stand-in for Forge's mod event bus: posts an event to each @SubscribeEvent static method of an
// @Mod.EventBusSubscriber(bus = MOD) class whose parameter takes it. Its main loads the mod, posts
// the three client mod-bus events to the class named by the first argument and prints the result.
package standin;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraft.class_7706;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ModBus {
    public static void post(Class<?> subscriber, Object event) throws ReflectiveOperationException {
        Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
        if (annotation == null || annotation.bus() != Mod.EventBusSubscriber.Bus.MOD) return;
        for (Method method : subscriber.getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
                    && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event))
                method.invoke(null, event);
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Game.loadMod();
        Class<?> subscriber = Class.forName(args[0]);
        BuildCreativeModeTabContentsEvent natural = new BuildCreativeModeTabContentsEvent(class_7706.field_40743);
        BuildCreativeModeTabContentsEvent building = new BuildCreativeModeTabContentsEvent(class_7706.field_40195);
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        for (Object event : new Object[]{natural, building, layers, renderers}) post(subscriber, event);
        System.out.println("natural blocks tab: " + natural.getEntries().entries.keySet());
        System.out.println("building blocks tab: " + building.getEntries().entries.keySet());
        System.out.println("layer definitions: " + layers.layers.keySet());
        System.out.println("block entity renderers: " + renderers.renderers.keySet());
    }
}
