package artist.severteen.potions.types;

import artist.severteen.potions.main.Main;

import github.saukiya.sxattribute.api.SXAttributeAPI;
import github.saukiya.sxattribute.data.attribute.SXAttributeData;
import github.saukiya.sxattribute.data.condition.SXConditionType;

import java.util.Collections;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class SxEffect {
  public static SXAttributeAPI api;
  /**
   * Each call replaces the data this plugin set on the player, and the timer then removes it
   * whatever was set later.
   */
  public static void addatt(Player p, List<String> lore, int time){
    SXAttributeData data = new SXAttributeData();
    lore.forEach(mi -> {
      // Each lore line is parsed on its own, so each line counts once.
      SXAttributeData Data1 = api.getLoreData(p, SXConditionType.ALL, Collections.singletonList(mi));
      if (Data1 != null) {
        data.add(Data1);
      }
    });
    api.setEntityAPIData(Main.class, p.getUniqueId(), data);
    new BukkitRunnable(){


      @Override

      public void run() {

        api.removeEntityAPIData(Main.class, p.getUniqueId());

      }

    }.runTaskLater(Main.plugin, time*20L);
  }
}
