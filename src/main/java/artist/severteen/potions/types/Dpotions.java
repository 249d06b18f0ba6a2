package artist.severteen.potions.types;

import artist.severteen.potions.main.Main;

import java.util.ArrayList;
import java.util.List;

/**
 * One potion as set under item.<ID> in config.yml. dplist holds every loaded potion.
 */
public class Dpotions {
  private String ID;
  private int usenum;
  private String name;
  private String pl;
  private String sound;
  private List<String> effect;
  private List<String> command;
  private List<String> lore;
  private int hp;
  private int time;
  private int hpa;
  private int mp;
  private int mpa;
  private int fd;
  private int cooldown;
  private String title1;
  private String title2;
  private boolean remove;
  /**
   * Replaced as a whole on each load, and null until the first load.
   */
  public static List<Dpotions> dplist;

  public int getusenum(){
    return usenum;
  }
  public String getpl(){
    return pl;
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
    return fd;
  }
  public int gettime(){
    return time;
  }
  public int getcooldown(){
    return cooldown;
  }
  public String gettitle1()
  {
    return title1;
  }
  public String gettitle2()
  {
    return title2;
  }
  public boolean getremove(){
    return  remove;
  }
  public Dpotions(String pl ,int usenum ,String sound ,boolean remove ,String ID, String name,
                  List<String> effect, List<String> command,
                  List<String> lore, int time,
                  int hp, int hpa, int mp, int mpa, int fd, int cooldown,
                  String title1, String title2) {
    this.pl=pl;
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
    this.fd=fd;
    this.cooldown=cooldown;
    this.title1=title1;
    this.title2=title2;
  }
  /**
   * Throws if the item section is missing, or if any item has no name.
   */
  public static void loadallpotions(){
    List<Dpotions> list = new ArrayList<>();
    Main.plugin.getConfig().getConfigurationSection("item").getKeys(false).forEach(key -> {
      String ID = key;
      // An ampersand becomes the section sign so colour codes work, and the same applies to the
      // titles.
      String name = Main.plugin.getConfig().getString("item." + ID + ".name").replaceAll("&", "§");
      String pl = Main.plugin.getConfig().getString("item." + ID + ".particle", "none");
      String sound = Main.plugin.getConfig().getString("item." + ID + ".sound", "none");
      List<String> effect = Main.plugin.getConfig().getStringList("item." + ID+".effect");
      List<String> command = Main.plugin.getConfig().getStringList("item." + ID+".cmd");
      List<String> lore = Main.plugin.getConfig().getStringList("item." + ID + ".lore.list");
      // The lore duration is read from lore.loretime, not from a top-level time key.
      int time = Main.plugin.getConfig().getInt("item." + ID + ".lore.loretime", 0);
      int hp = Main.plugin.getConfig().getInt("item." + ID+".hp" , 0);
      // parhp and parmp are percent values and are passed on as hpa and mpa.
      int hpa = Main.plugin.getConfig().getInt("item." + ID+".parhp" , 0);
      int mp = Main.plugin.getConfig().getInt("item." + ID+".mp" , 0);
      int mpa = Main.plugin.getConfig().getInt("item." + ID+".parmp" , 0);
      int fd = Main.plugin.getConfig().getInt("item." + ID+".food" , 0);

      // Defaults to one use if not set.
      int usenum = Main.plugin.getConfig().getInt("item." + ID+".usenum", 1);

      //usetime
      Main.plugin.getConfig().getInt("item." + ID+".usetime", 0);

      // Defaults to 1 when not set.
      int cooldown = Main.plugin.getConfig().getInt("item." + ID+".cooldown", 1);
      String title1 = Main.plugin.getConfig().getString("item." + ID + ".usetitle", "none").replaceAll("&","§");
      String title2 = Main.plugin.getConfig().getString("item." + ID + ".cooltitle", "none").replaceAll("&","§");

      // Defaults to true when not set.
      boolean remove = Main.plugin.getConfig().getBoolean("item." + ID+".remove", true);
      Dpotions p = new Dpotions(pl , usenum ,sound ,remove,ID,name,effect,command,lore,time,hp,hpa,mp,mpa,fd,cooldown, title1,title2);
      list.add(p);
    });
    // The new list is built first and then swapped in, so a lookup never sees a half-filled list.
    dplist=list;


  }
  /**
   * Returns the first potion whose display name matches, ignoring case. Two potions with the same
   * name mean only the first is found.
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
