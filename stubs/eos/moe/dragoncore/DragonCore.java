// Stand-in for the DragonCore plug-in: registered keys, known slots, per-player slot storage and each client's slot view.
package eos.moe.dragoncore;

import eos.moe.dragoncore.api.KeyPressEvent;
import eos.moe.dragoncore.database.IDataBase;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class DragonCore extends JavaPlugin implements IDataBase {
    private static DragonCore instance;
    public final List<String> keys = new ArrayList<>();
    public final Set<String> slots = new HashSet<>();
    private final Map<UUID, Map<String, ItemStack>> stored = new HashMap<>();
    public final Map<UUID, Map<String, ItemStack>> clientSlots = new HashMap<>();

    public DragonCore() { instance = this; }
    public static DragonCore getInstance() { return instance; }
    public IDataBase getDB() { return this; }

    /** A key press sent by the player's client: only registered keys reach the server's plug-ins. */
    public void press(Player player, String key) {
        if (keys.contains(key)) Bukkit.getPluginManager().callEvent(new KeyPressEvent(player, key));
    }
    public void getData(Player player, String slot, Callback<ItemStack> callback) {
        ItemStack item = stored.computeIfAbsent(player.getUniqueId(), u -> new HashMap<>()).get(slot);
        callback.onResult(item == null ? null : item.clone());
    }
    public void setData(Player player, String slot, ItemStack item, Callback<ItemStack> callback) {
        stored.computeIfAbsent(player.getUniqueId(), u -> new HashMap<>()).put(slot, item);
        if (callback != null) callback.onResult(item);
    }
}
