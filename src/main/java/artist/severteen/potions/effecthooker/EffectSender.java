/*
 * Finds a built particle effect by name and replays all of its entries to a player on a repeating
 * asynchronous task until a deadline passes.
 */
package artist.severteen.potions.effecthooker;

import artist.severteen.potions.main.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

@SuppressWarnings("deprecation")
public class EffectSender {
	public static List<EffectOBJ> EffectList = new ArrayList<EffectOBJ>();
	/**
	 * Linear scan that ignores case; with duplicate IDs the first one wins, and an unknown name
	 * gives null.
	 */
	public static EffectOBJ getEffectFromString(String name) {
        for (EffectOBJ effect : EffectList) {
            if (effect.getID().equalsIgnoreCase(name)) {
                return effect;
            }
        }
        return null;
	}
	public static void playereffect(Player p,String name,long endtime, int interval) {
		if(p == null) {
			return ;
		}
		if(getEffectFromString(name) == null) {return;}
		EffectOBJ ef = getEffectFromString(name);
		// The first run comes after 1 tick, then one run every 20*interval ticks, that is every
		// interval seconds. Each run plays all entries before it checks the deadline, so the last
		// play falls at or just after endtime. For example, endtime = now+5000 and interval 1
		// gives about six plays.
		new BukkitRunnable()
		{
			@Override
			public void run() {
				ef.geteffects().forEach(en -> {Main.em.start(en.getclassname(), en.getsection(),p);});
				if(endtime < System.currentTimeMillis()) {this.cancel();return;}
			}
		}.runTaskTimerAsynchronously(Main.plugin, 1, 20*interval);
	}
}
