// Stand-in for DragonCore's slot storage interface, answered through callbacks.
package eos.moe.dragoncore.database;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface IDataBase {
    void getData(Player player, String slot, Callback<ItemStack> callback);
    void setData(Player player, String slot, ItemStack item, Callback<ItemStack> callback);

    interface Callback<T> {
        void onResult(T result);
        void onFail();
    }
}
