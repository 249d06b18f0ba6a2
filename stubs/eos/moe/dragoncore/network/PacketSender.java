// Stand-in for DragonCore's PacketSender: sets the item that a player's client shows in a slot.
package eos.moe.dragoncore.network;

import eos.moe.dragoncore.DragonCore;
import java.util.HashMap;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PacketSender {
    public static void putClientSlotItem(Player player, String slot, ItemStack item) {
        DragonCore.getInstance().clientSlots.computeIfAbsent(player.getUniqueId(), u -> new HashMap<>()).put(slot, item);
    }
}
