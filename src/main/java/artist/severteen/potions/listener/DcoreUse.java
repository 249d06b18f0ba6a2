/*
 * Lets players use potions stored in DragonCore slots by pressing configured keys. regkeys
 * registers each key under "keys" in the plugin config with DragonCore, uppercased, and remembers
 * it. onKeyDown maps a pressed key to a slot identity through "keys.<key>" and loads that slot's
 * item from the DragonCore database through a callback. It then applies the potion with
 * Useitem.use and writes a reduced stack back to the slot.
 */
package artist.severteen.potions.listener;

import artist.severteen.potions.main.Main;
import artist.severteen.potions.types.Dpotions;

import eos.moe.dragoncore.api.CoreAPI;
import eos.moe.dragoncore.api.KeyPressEvent;
import eos.moe.dragoncore.config.Config;
import eos.moe.dragoncore.database.IDataBase;
import eos.moe.dragoncore.network.PacketSender;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

@SuppressWarnings("deprecation")
public class DcoreUse implements Listener{
	/**
	 * Holds uppercased key names; isDPKey compares them with exact case, and regkeys appends
	 * without clearing.
	 */
	public static List<String> keys = new ArrayList<String>();
	public static void regkeys() {
		Main.plugin.getConfig().getConfigurationSection("keys").getKeys(false).forEach(item->{
			Bukkit.getServer().getConsoleSender().sendMessage("注册按键》"+item);
			CoreAPI.registerKey(item.toUpperCase());
			keys.add(item.toUpperCase());
		});
		
	}
	public boolean isDPKey(String s) {
		for(String string:keys) {
			if(string.equals(s)) {
				return true;
			}
		}
		return false;
		
	}
	
	@EventHandler
	public void onKeyDown(KeyPressEvent e) {
		Player p = e.getPlayer();
		String key = e.getKey();
		if(!this.isDPKey(key)) {return;}
		String slotIdentity = Main.plugin.getConfig().getString("keys."+key);
		// Keys whose configured slot is not a DragonCore slot are ignored.
		if(!Config.getSlotConfig().contains(slotIdentity)) {return;}
		Main.core.getDB().getData(p, slotIdentity, new IDataBase.Callback<ItemStack>() {
			@Override
			public void onResult(ItemStack itemStack) {
				if(itemStack == null) {return;}
				if(!Useitem.isDPitem(itemStack)) {return;}
				Dpotions d = Dpotions.getDpFromString(itemStack.getItemMeta().getDisplayName());
				if(Useitem.use(p, d)) {
					if(d.getremove()) {
						// A last item becomes AIR rather than amount 0. The stack is then stored;
						// on success the client slot is refreshed, and on failure the stack is
						// added to the player's inventory.
						if(itemStack.getAmount() == 1) {
							itemStack.setType(Material.AIR);
						}else {
							itemStack.setAmount(itemStack.getAmount()-1);
						}
						Main.core.getDB().setData(p, slotIdentity, itemStack, new IDataBase.Callback<ItemStack>() {

							@Override
							public void onResult(ItemStack result) {
								PacketSender.putClientSlotItem(p,slotIdentity,itemStack);
							}

							@Override
							public void onFail() {
								p.getInventory().addItem(itemStack);
							}
							
						});
					}
				}
				// Runs for every recognized potion in the slot, whether or not it was used.
				PacketSender.putClientSlotItem(e.getPlayer(),slotIdentity, itemStack);
			}

			@Override
			public void onFail() {
				e.getPlayer().sendMessage("§c[D-Point] §6ERRO. Can not load");
			}
			
		});
		
		
	}

}
