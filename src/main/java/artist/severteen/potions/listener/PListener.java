/*
 * Applies potions on right-click with either hand. Each handler accepts only its own hand, so when
 * the event fires for each hand, only the matching item is considered. The item must resolve to a
 * potion by its display name, and use goes through Useitem.use. When the potion is marked for
 * removal, one is taken from the stack and the stack is written back to that hand.
 */
package artist.severteen.potions.listener;

import artist.severteen.potions.types.Dpotions;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class PListener implements Listener{
	
	@EventHandler
	public void onMainHandClick(PlayerInteractEvent e) {
		// Right-clicks on air and on blocks both count.
		if((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getHand() == EquipmentSlot.HAND) {
			Player p = e.getPlayer();
			ItemStack iih = p.getInventory().getItemInMainHand();
			if(!Useitem.isDPitem(iih)) {return;}
			Dpotions d = Dpotions.getDpFromString(iih.getItemMeta().getDisplayName());
			if(Useitem.use(p, d)) {
				if(d.getremove()) {
					// A single item becomes AIR instead of amount 0; setItemInMainHand writes the
					// change back.
					if(iih.getAmount() == 1) {
						iih.setType(Material.AIR);
					}else {
						iih.setAmount(iih.getAmount()-1);
					}
					p.getInventory().setItemInMainHand(iih);
				}
			}
		}
	}
	@EventHandler
	public void onOffHandClick(PlayerInteractEvent e) {
		if((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getHand() == EquipmentSlot.OFF_HAND) {
			Player p = e.getPlayer();
			ItemStack iih = p.getInventory().getItemInOffHand();
			if(!Useitem.isDPitem(iih)) {return;}
			Dpotions d = Dpotions.getDpFromString(iih.getItemMeta().getDisplayName());
			if(Useitem.use(p, d)) {
				if(d.getremove()) {
					// Same consumption as the main hand, written to the off hand.
					if(iih.getAmount() == 1) {
						iih.setType(Material.AIR);
					}else {
						iih.setAmount(iih.getAmount()-1);
					}
					p.getInventory().setItemInOffHand(iih);
				}
			}

		}
	}
}
