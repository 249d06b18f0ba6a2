/*
 * Starts the plugin. On enable it writes the default config, sets the static plugin field and
 * registers the main listener. It then checks for DragonCore, SkillAPI, AttributePlus, EffectLib
 * and SX-Attribute, and for each one found it sets a static flag and any handle it needs. Last, it
 * registers the placeholder expansion and calls load(false). The op-only reload command calls
 * load(true).
 */
package artist.severteen.potions.main;

import artist.severteen.potions.effecthooker.EffectBuilder;
import artist.severteen.potions.listener.DcoreUse;
import artist.severteen.potions.listener.PListener;
import artist.severteen.potions.papi.PapiHooker;
import artist.severteen.potions.types.Dpotions;
import artist.severteen.potions.types.SxEffect;

import de.slikey.effectlib.EffectManager;

import eos.moe.dragoncore.DragonCore;
import eos.moe.dragoncore.api.CoreAPI;

import github.saukiya.sxattribute.SXAttribute;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
  public static Main plugin;
  public static boolean hascore= false;
  public static boolean hasskillapi= false;
  public static boolean hasap = false;
  public static boolean haseffect = false;
  public static boolean hassx = false;
  public static DragonCore core;
  public static EffectManager em;
  @Override
  public void onEnable() {
    saveDefaultConfig();
    // Must be set before load(false) at the end, because Dpotions.loadallpotions reads the config
    // through this static field.
    plugin=this;
    Bukkit.getPluginManager().registerEvents(new PListener(), this);
    Bukkit.getServer().getConsoleSender().sendMessage("\u9F99\u4E4B\u836F\u6C34-\u5DF2\u52A0\u8F7D");
    if(Bukkit.getServer().getPluginManager().getPlugin("DragonCore")!=null) {
      Bukkit.getServer().getConsoleSender().sendMessage("\u517C\u5BB9\u524D\u7F6E\u300B\u9F99\u4E4B\u6838\u5FC3\u300B\u52A0\u8F7D\u6309\u952E\u529F\u80FD");
      hascore=true;
      core=DragonCore.getInstance();
      Bukkit.getPluginManager().registerEvents(new DcoreUse(),  this);

    }
    if(Bukkit.getServer().getPluginManager().getPlugin("SkillAPI")!=null) {
      Bukkit.getServer().getConsoleSender().sendMessage("\u517C\u5BB9\u524D\u7F6E\u300BSKILLAPI\u300B\u52A0\u8F7D\u6062\u590DMP\u529F\u80FD");
      hasskillapi=true;
    }
    if(Bukkit.getServer().getPluginManager().getPlugin("AttributePlus")!=null) {
      Bukkit.getServer().getConsoleSender().sendMessage("\u517C\u5BB9\u524D\u7F6E\u300BAttributePlus\u300B\u52A0\u8F7D\u5C5E\u6027\u836F\u6C34\u529F\u80FD");
      hasap=true;
    }
    if(Bukkit.getServer().getPluginManager().getPlugin("EffectLib")!=null) {
      Bukkit.getServer().getConsoleSender().sendMessage("\u517C\u5BB9\u524D\u7F6E\u300BEffectLib\u300B\u52A0\u8F7D\u81EA\u5B9A\u4E49\u7C92\u5B50\u529F\u80FD");
      haseffect = true;
      em = new EffectManager(this);
      EffectBuilder.build();
    }
    // SX-Attribute is used only when AttributePlus is absent, because hasap was set just above, so
    // at most one of hasap and hassx is true.
    if(Bukkit.getServer().getPluginManager().getPlugin("SX-Attribute")!=null && !hasap) {
      Bukkit.getServer().getConsoleSender().sendMessage("\u517C\u5BB9\u524D\u7F6E\u300BSX-Attribute\u300B\u52A0\u8F7D\u5C5E\u6027\u836F\u6C34\u529F\u80FD");
      hassx = true;
      // Stored for SxEffect.addatt, which uses it to parse lore and set attribute data.
      SxEffect.api = SXAttribute.getApi();
    }
    PapiHooker papi = new PapiHooker();
    // Prints Enable when the expansion registers and Unable otherwise, and the plugin keeps
    // loading either way.
    getServer().getConsoleSender().sendMessage("§aPlaceholderAPI Expansion: " + (papi.register() ? "Enable" : "Unable"));
    load(false);

  }

  /**
   * Rebuilds effects and reloads potions and, only with DragonCore, key bindings. Potions load
   * with or without DragonCore.
   */
  public void load(boolean reload) {
    if(haseffect) EffectBuilder.build();
    // Only on reload, each key DcoreUse registered earlier is unregistered and the list is
    // cleared, so regkeys below starts from an empty list.
    if(reload) { DcoreUse.keys.forEach(item -> {
      CoreAPI.unregisterKey(item);
    });
      DcoreUse.keys.clear();
      try {
        // Rereads config.yml into the live config. On a read or parse error the trace is printed,
        // and potions then load from whatever the config holds.
        plugin.getConfig().load(getDataFolder() + File.separator + "config.yml");
      } catch (IOException | InvalidConfigurationException e) {
        e.printStackTrace();

      }
    }
    Dpotions.loadallpotions();
    if(hascore) {
      Bukkit.getServer().getConsoleSender().sendMessage("\u5DF2\u52A0\u8F7D\u6309\u952E");
      DcoreUse.regkeys();
    }

  }
  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    if (!(sender instanceof Player)){
      sender.sendMessage("§athis command only player use");
      return true;
    }
    Player player = (Player) sender;
    // Non-ops get a message and false, which also lets Bukkit show the command's usage.
    if (!player.isOp()){
      player.sendMessage("无权限");
    return false;}

    // Compares the typed label, ignoring case, so only Dpointreload with no arguments reloads, and
    // anything else falls through to false.
    if (label.equalsIgnoreCase("Dpointreload") && args.length==0){
      load(true);
      player.sendMessage("[D-Potion]reload-。-");
      return true;
    }




    return false;




  }
}
