// Stand-in for Forge's event bus: calls @SubscribeEvent methods and added listeners by event type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    private static final class Listener {
        final Consumer<Event> handler;
        /** Known event type, or null for a lambda whose type was erased. */
        final Class<?> type;
        /** For an erased lambda: which event classes it was found to take. */
        final Map<Class<?>, Boolean> takes = new HashMap<>();

        Listener(Class<?> type, Consumer<Event> handler) {
            this.type = type;
            this.handler = handler;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(new Listener(null, (Consumer<Event>) listener));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(new Listener(type, (Consumer<Event>) listener));
    }

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method method : cls.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            Class<?> type = method.getParameterTypes()[0];
            Object receiver = isClass ? null : target;
            listeners.add(new Listener(type, event -> invoke(method, receiver, event)));
        }
    }

    private static void invoke(Method method, Object receiver, Event event) {
        try {
            method.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.type != null) {
                if (listener.type.isInstance(event)) listener.handler.accept(event);
            } else if (listener.takes.getOrDefault(event.getClass(), true)) {
                callErased(listener, event);
            }
        }
        return event.isCanceled();
    }

    /**
     * A lambda's event type is erased at run time (Forge reads it from the lambda's class file).
     * Here the first event of each class finds out: a cast that fails on entering the lambda,
     * whose frame is hidden, leaves this method on top of the stack trace, and that class is
     * skipped from then on. A cast failing inside the listener's own code is rethrown.
     */
    private void callErased(Listener listener, Event event) {
        try {
            listener.handler.accept(event);
            listener.takes.put(event.getClass(), true);
        } catch (ClassCastException e) {
            StackTraceElement[] trace = e.getStackTrace();
            if (trace.length == 0 || !trace[0].getClassName().equals(EventBus.class.getName())) throw e;
            listener.takes.put(event.getClass(), false);
        }
    }
}
