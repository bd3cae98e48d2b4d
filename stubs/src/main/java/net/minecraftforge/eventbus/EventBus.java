// Stand-in for Forge 47.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new ArrayList<>();
	private record Listener(Class<?> type, Consumer<Event> handler) {}

	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> c = isClass ? (Class<?>) target : target.getClass();
		// Methods with @SubscribeEvent but not exactly one parameter are skipped silently in this
		// stub, unlike Forge, which throws.
		for (Method m : c.getMethods())
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass && m.getParameterCount() == 1)
				listeners.add(new Listener(m.getParameterTypes()[0], e -> {
					try { m.invoke(isClass ? null : target, e); }
					catch (InvocationTargetException ex) { throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause()); }
					catch (IllegalAccessException ex) { throw new RuntimeException(ex); }
				}));
	}

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) { listeners.add(new Listener(type, e -> listener.accept((T) e))); }

	public boolean post(Event event) {
		// Matching listeners run in registration order even after cancellation, unlike Forge,
		// which applies priorities and skips canceled events.
		for (Listener l : new ArrayList<>(listeners)) if (l.type().isInstance(event)) l.handler().accept(event);
		return event.isCanceled();
	}
}
