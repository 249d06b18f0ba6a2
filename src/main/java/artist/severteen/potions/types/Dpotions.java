/*
 * Holds one potion's settings as read from the item section of the plugin config, with getters and
 * no setters. loadallpotions builds one instance per key under item and swaps the whole static
 * dplist at once. getDpFromString then finds an entry by its display name. Lookups must come after
 * at least one load, because dplist is null until then.
 */
package artist.severteen.potions.types;

import artist.severteen.potions.main.Main;

import java.util.ArrayList;
import java.util.List;

public class Dpotions {
  private String ID;
  private int usenum;
  private String name;
  private String particle;
  private String sound;
  private List<String> effect;
  private List<String> command;
  private List<String> lore;
  private int hp;
  private int time;
  /**
   * Read from parhp, while mpa below comes from parmp, and hp and mp come from their own keys.
   */
  private int hpa;
  private int mp;
  private int mpa;
  private int food;
  private int cooldown;
  private String usetitle;
  private String cooltitle;
  private boolean remove;
  /**
   * Null until loadallpotions first runs, then replaced by a new list on every load rather than
   * edited in place.
   */
  public static List<Dpotions> dplist;

  public int getusenum(){
    return usenum;
  }
  public String getparticle(){
    return particle;
  }

  public String getsound(){
    return sound;
  }

  public String getID()
  {
    return ID;
  }
  public String getname(){
    return name;
  }
  public List<String> getlore(){
    return  lore;
  }
  public List<String> geteffects(){
    return effect;
  }
  public List <String> getcommands(){
    return command;
  }
  public int gethp(){
    return hp;
  }
  public int gethpa(){
    return hpa;
  }
  public int getmp(){
    return mp;
  }
  public int getmpa(){
    return mpa;
  }
  public int getfood(){
    return food;
  }
  public int gettime(){
    return time;
  }
  public int getcooldown(){
    return cooldown;
  }
  public String getusetitle()
  {
    return usetitle;
  }
  public String getcooltitle()
  {
    return cooltitle;
  }
  public boolean getremove(){
    return  remove;
  }
  /**
   * Argument order differs from field order and starts with particle, usenum, sound and remove.
   * The lists are stored as given, not copied.
   */
  public Dpotions(String particle ,int usenum ,String sound ,boolean remove ,String ID, String name,
                  List<String> effect, List<String> command,
                  List<String> lore, int time,
                  int hp, int hpa, int mp, int mpa, int food, int cooldown,
                  String usetitle, String cooltitle) {
    this.particle=particle;
    this.sound=sound;
    this.remove=remove;
    this.ID = ID;
    this.name = name;
    this.usenum = usenum;
    this.time = time;
    this.lore = lore;
    this.effect = effect;
    this.command = command;
    this.hp=hp;
    this.hpa=hpa;
    this.mp=mp;
    this.mpa=mpa;
    this.food=food;
    this.cooldown=cooldown;
    this.usetitle=usetitle;
    this.cooltitle=cooltitle;
  }
  public static void loadallpotions(){
    List<Dpotions> list = new ArrayList<>();
    // Requires an item section, since getConfigurationSection returns null without one.
    // getKeys(false) yields only the direct child keys, and each one is taken as a potion ID.
    Main.plugin.getConfig().getConfigurationSection("item").getKeys(false).forEach(ID -> {
      // name has no default, so each item needs one. Every & becomes §, so &aHeal is stored as
      // §aHeal.
      String name = Main.plugin.getConfig().getString("item." + ID + ".name").replaceAll("&", "§");
      String particle = Main.plugin.getConfig().getString("item." + ID + ".particle", "none");
      String sound = Main.plugin.getConfig().getString("item." + ID + ".sound", "none");
      List<String> effect = Main.plugin.getConfig().getStringList("item." + ID+".effect");
      List<String> command = Main.plugin.getConfig().getStringList("item." + ID+".cmd");
      List<String> lore = Main.plugin.getConfig().getStringList("item." + ID + ".lore.list");
      int time = Main.plugin.getConfig().getInt("item." + ID + ".lore.loretime", 0);
      int hp = Main.plugin.getConfig().getInt("item." + ID+".hp" , 0);
      int hpa = Main.plugin.getConfig().getInt("item." + ID+".parhp" , 0);
      int mp = Main.plugin.getConfig().getInt("item." + ID+".mp" , 0);
      int mpa = Main.plugin.getConfig().getInt("item." + ID+".parmp" , 0);
      int food = Main.plugin.getConfig().getInt("item." + ID+".food" , 0);

      // Missing values default as shown: usenum 1, cooldown 1, remove true, and the heal, mana,
      // food and loretime values 0.
      int usenum = Main.plugin.getConfig().getInt("item." + ID+".usenum", 1);

      int cooldown = Main.plugin.getConfig().getInt("item." + ID+".cooldown", 1);
      // Missing titles default to none and, like name, have & turned into §.
      String usetitle = Main.plugin.getConfig().getString("item." + ID + ".usetitle", "none").replaceAll("&","§");
      String cooltitle = Main.plugin.getConfig().getString("item." + ID + ".cooltitle", "none").replaceAll("&","§");

      boolean remove = Main.plugin.getConfig().getBoolean("item." + ID+".remove", true);
      Dpotions p = new Dpotions(particle , usenum ,sound ,remove,ID,name,effect,command,lore,time,hp,hpa,mp,mpa,food,cooldown, usetitle,cooltitle);
      list.add(p);
    });
    // Assigned only after every item is built, so an exception in the loop leaves the previous
    // list in place.
    dplist=list;


  }
  /**
   * Compares against the stored display name, colour codes included, and ignores case. The first
   * match wins, and null means no match.
   */
  public static Dpotions getDpFromString(String name){
    for (Dpotions d : dplist){
      if (d.getname().equalsIgnoreCase(name)){
        return d;
      }
    }
    return  null;
  }
}
