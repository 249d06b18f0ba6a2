package artist.severteen.potions.types;

import artist.severteen.potions.main.Main;

import github.saukiya.sxattribute.api.SXAttributeAPI;
import github.saukiya.sxattribute.data.attribute.SXAttributeData;
import github.saukiya.sxattribute.data.condition.SXConditionType;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class SxEffect {
  public static SXAttributeAPI api;
  private static Map<UUID, BukkitTask> timers = new HashMap<>();
  /**
   * Each call replaces the data this plugin set on the player, and only the last call's timer
   * removes it.
   */
  public static void addatt(Player p, List<String> lore, int time){
    SXAttributeData data = new SXAttributeData();
    lore.forEach(line -> {
      // Each lore line is parsed on its own, so each line counts once.
      SXAttributeData lineData = api.getLoreData(p, SXConditionType.ALL, Collections.singletonList(line));
      if (lineData != null) {
        data.add(lineData);
      }
    });
    api.setEntityAPIData(Main.class, p.getUniqueId(), data);
    BukkitTask old = timers.put(p.getUniqueId(), new BukkitRunnable(){


      @Override

      public void run() {

        api.removeEntityAPIData(Main.class, p.getUniqueId());

      }

    }.runTaskLater(Main.plugin, time*20L));
    if(old != null) {old.cancel();}
  }
}
