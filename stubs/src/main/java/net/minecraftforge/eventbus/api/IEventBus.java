// Stand-in for the host (Forge 47): an event bus that dispatches each event to the listeners of its type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    void register(Object target);

    <T extends Event> T post(T event);

    static IEventBus create() {
        record Listener(Class<?> type, Consumer<Object> call) {}
        List<Listener> listeners = new ArrayList<>();
        return new IEventBus() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends Event> void addListener(Consumer<T> listener) {
                Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
                listeners.add(new Listener(type, event -> listener.accept((T) event)));
            }

            @Override
            public void register(Object target) {
                // Only a Class works; Forge also takes an object for instance listeners.
                for (Method method : ((Class<?>) target).getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                        listeners.add(new Listener(method.getParameterTypes()[0], event -> {
                            try {
                                method.invoke(null, event);
                            } catch (ReflectiveOperationException e) {
                                throw new IllegalStateException(method + " failed", e.getCause());
                            }
                        }));
                    }
                }
            }

            @Override
            public <T extends Event> T post(T event) {
                // Runs in order added, no priorities; Forge's post returns whether the event was
                // cancelled.
                List.copyOf(listeners).stream().filter(l -> l.type().isInstance(event)).forEach(l -> l.call().accept(event));
                return event;
            }
        };
    }
}
