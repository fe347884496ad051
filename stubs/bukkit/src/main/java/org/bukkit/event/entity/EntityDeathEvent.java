// Stand-in for the Bukkit API: an entity died.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDeathEvent extends Event {
	private final Entity _entity;
	
	public EntityDeathEvent(Entity entity) {
		super(Type.ENTITY_DEATH);
		_entity = entity;
	}
	
	public Entity getEntity() { return _entity; }
}
