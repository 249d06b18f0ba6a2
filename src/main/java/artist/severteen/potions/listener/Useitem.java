/*
 * Checks a potion's cooldown before use and shows titles. It also recognizes potion items by
 * display name.
 */
package artist.severteen.potions.listener;

import artist.severteen.potions.types.Dpotions;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Useitem {
	public static boolean use(Player p,Dpotions d) {
		long time = UseDP.getcooldown(p, d);
		if(time > 0) {
			if(d.getcooltitle().equalsIgnoreCase("none")) {return false;}
			// The remaining milliseconds are cut to whole seconds for <time>, so 20500 gives 20.
			// The title is "title|subtitle", with 10 ticks each to fade in, stay and fade out.
			int i = ((int)(time/1000));
			String[] t =  d.getcooltitle().replaceAll("<time>", i+"").split("\\u007c");
			p.sendTitle(t[0], t[1],10,10,10);
			return false;
		}else {
			// With "none", the effects apply without any title.
			if(d.getusetitle().equalsIgnoreCase("none")) {
				UseDP.useDPotion(p,d);
				return true;
			}else {
				String[] t =  d.getusetitle().split("\\u007c");
				p.sendTitle(t[0], t[1],10,10,10);
				UseDP.useDPotion(p,d);
				return true;
			}
		}
	}
	/**
	 * True only when the display name resolves through Dpotions.getDpFromString.
	 */
	public static boolean isDPitem(ItemStack item) {
		if(item == null) {return false;}
		if(!item.hasItemMeta()) {return false;}
		if(!item.getItemMeta().hasDisplayName()) {return false;}
		if(Dpotions.getDpFromString(item.getItemMeta().getDisplayName()) == null) {return false;}
		return true;
	}
}
