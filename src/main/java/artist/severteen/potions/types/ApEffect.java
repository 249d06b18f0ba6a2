package artist.severteen.potions.types;

import artist.severteen.potions.main.Main;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;
import org.serverct.ersha.jd.AttributeAPI;

/**
 * Adds AttributePlus attributes for a set time and then removes them.
 */
public class ApEffect {
    private static Map<String, BukkitTask> timers = new HashMap<>();
    public static void apupdater(Player p , List<String> lore , int time,String keyword)
    {
        // The source name is built from keyword, so two uses with the same keyword share one
        // attribute entry, and only the last use's timer removes it.
        AttributeAPI.addAttribute(p,"D-PotionS-"+keyword,lore);
        BukkitTask old = timers.put(p.getUniqueId()+keyword, new BukkitRunnable(){
            @Override
            public void run() {
                AttributeAPI.deleteAttribute(p,"D-PotionS-"+keyword);
            }
        }.runTaskLater(Main.plugin,time*20L));
        if(old != null) {old.cancel();}

    }
}
