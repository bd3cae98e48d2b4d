// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> ENTITY_ID_POOL = new HashMap<>();
	private final Map<Integer, DataValue<?>> items = new TreeMap<>();
	public SynchedEntityData(Entity entity) {}

	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
		int id = 0;
		if (ENTITY_ID_POOL.containsKey(clazz)) id = ENTITY_ID_POOL.get(clazz) + 1;
		else for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass()) if (ENTITY_ID_POOL.containsKey(c)) { id = ENTITY_ID_POOL.get(c) + 1; break; }
		ENTITY_ID_POOL.put(clazz, id);
		return new EntityDataAccessor<>(id, serializer);
	}
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (items.containsKey(key.m_135015_())) throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + "!");
		items.put(key.m_135015_(), new DataValue<>(key.m_135015_(), key.m_135016_(), value));
	}
	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) items.get(key.m_135015_()).value(); }
	/**
	 * Stores even an undefined id and never notifies the entity; Minecraft requires a defined id
	 * and calls the entity's sync hook when the value changes.
	 */
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) { items.put(key.m_135015_(), new DataValue<>(key.m_135015_(), key.m_135016_(), value)); }
	public List<DataValue<?>> m_252804_() { return new ArrayList<>(items.values()); }
	public void m_135356_(List<DataValue<?>> values) { values.forEach(v -> items.put(v.id(), v)); }

	public record DataValue<T>(int id, EntityDataSerializer<T> serializer, T value) {
		public String toString() { return id + "(" + serializer.name + ")=" + value; }
	}
}
