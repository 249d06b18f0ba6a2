// Stand-in for the SkillAPI plug-in: each player's mana data.
package com.sucy.skill;

import com.sucy.skill.api.player.PlayerData;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import org.bukkit.entity.Player;

public class SkillAPI {
    private static final Map<UUID, PlayerData> players = new HashMap<>();

    public static PlayerData getPlayerData(Player player) { return players.computeIfAbsent(player.getUniqueId(), u -> new PlayerData()); }
}
