// Host for the backpack_pixel stand-in: one event bus that hands each event to every listener of its type.
package host;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;

/**
 * Unlike NeoForge's bus, it ignores priority and cancellation, and finds an untyped listener's
 * event type by trial: a ClassCastException whose top frame is in this class marks that event
 * class as refused for that listener.
 */
public class EventBus implements IEventBus {
	private final List<Listener> listeners = new ArrayList<>();

	private record Listener(Class<?> type, Consumer<Event> call, Set<Class<?>> refused) {
	}

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> c = statics ? (Class<?>) target : target.getClass();
		for (Method m : c.getDeclaredMethods()) {
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics) {
				m.setAccessible(true);
				listeners.add(new Listener(m.getParameterTypes()[0], e -> invoke(m, statics ? null : target, e), null));
			}
		}
	}

	private static void invoke(Method m, Object target, Event e) {
		try {
			m.invoke(target, e);
		} catch (InvocationTargetException x) {
			if (x.getCause() instanceof RuntimeException re)
				throw re;
			if (x.getCause() instanceof Error err)
				throw err;
			throw new RuntimeException(x.getCause());
		} catch (IllegalAccessException x) {
			throw new RuntimeException(x);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.add(new Listener(null, (Consumer<Event>) listener, new HashSet<>()));
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
		listeners.add(new Listener(type, (Consumer<Event>) listener, null));
	}

	@Override
	public <T extends Event> T post(T event) {
		for (Listener l : List.copyOf(listeners)) {
			if (l.type != null) {
				if (l.type.isInstance(event))
					l.call.accept(event);
			} else if (!l.refused.contains(event.getClass())) {
				try {
					l.call.accept(event);
				} catch (ClassCastException x) {
					if (!x.getStackTrace()[0].getClassName().equals(EventBus.class.getName()))
						throw x;
					l.refused.add(event.getClass());
				}
			}
		}
		return event;
	}
}
