/*
 * Records, per player UUID and potion name, when a potion was last used, in a shared static list
 * that UseDP reads and replaces entries in.
 */
package artist.severteen.potions.listener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Cooldown {
private UUID UUID;
	
	private String name;
	
	/**
	 * A start timestamp in milliseconds, not a duration; UseDP adds the potion's cooldown seconds
	 * times 1000 to it.
	 */
	private long cooltime;
	
	public static List<Cooldown> timelist = new ArrayList<Cooldown>();
	
	public Cooldown(UUID UUID, String name,long cooltime) {
		this.UUID = UUID;
		this.name = name;
		this.cooltime = cooltime;
	}
	
	public long gettime() {
		return cooltime;
	}
	
	public UUID getUUID() {
		return UUID;
	}
	public String getname() {
		return name;
	}
	/**
	 * Scans the whole list by UUID and then matches the name ignoring case; returns the first
	 * match, or null.
	 */
	public static Cooldown getplayercooldown(UUID UUID,String name) {
		List<Cooldown> playertime = new ArrayList<Cooldown>();
		for(Cooldown d:timelist) {
			if(d.getUUID().equals(UUID)) {playertime.add(d);}
		}
		if(playertime.isEmpty()) {
			return null;
		}
		for(Cooldown d:playertime) {
			if(d.getname().equalsIgnoreCase(name)) {
				return d;
			}
		}
		return null;
	}

}
