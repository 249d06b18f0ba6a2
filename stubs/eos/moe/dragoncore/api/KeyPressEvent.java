// Stand-in for DragonCore's KeyPressEvent.
package eos.moe.dragoncore.api;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Bukkit requires each event class to have handler lists, but this stub has none.
 */
public class KeyPressEvent extends Event {
    private final Player player;
    private final String key;

    public KeyPressEvent(Player player, String key) {
        this.player = player;
        this.key = key;
    }
    public Player getPlayer() { return player; }
    public String getKey() { return key; }
}
