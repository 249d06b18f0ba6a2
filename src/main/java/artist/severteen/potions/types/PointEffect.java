/*
 * Static helpers that change a player's health or food, play a sound, add a potion effect or run a
 * console command.
 */
package artist.severteen.potions.types;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PointEffect {

    /**
     * Adds num percent of max health, capped at max. With max 20 and num 50 it adds 10, so 15
     * health becomes 20, not 25.
     */
    public static void HPA(Player player, int num){
        double NowHP = player.getHealth();
        //获取当前血量值
        double MaxHP = player.getMaxHealth();
        //获取最大血量
        double OnePercent = MaxHP/100;
        //进行百分比运算 获取1%的血量值
        double Xpercent = OnePercent*num;
        //进行指定X%回复运算 获取血量
        if (Xpercent+NowHP<MaxHP){
            player.setHealth(NowHP+Xpercent);
        }else {
            player.setHealth(MaxHP);
        }

    }
    public static void HPB(Player player, int num){

        double NowHP = player.getHealth();
        //获取当前血量值
        double MaxHP = player.getMaxHealth();
        //获取最大血量
        if (num+NowHP<MaxHP){
            player.setHealth(NowHP+num);
        }else {
            player.setHealth(MaxHP);
        }
    }
    public static void Food(Player player, int num){

        int nowfood = player.getFoodLevel();

        // Food is capped at 20, so 18 plus 5 gives 20.
        if (nowfood+num<20){
            player.setFoodLevel(nowfood+num);
        }else {
            player.setFoodLevel(20);
        }

    }
    public static void sound(Player p , String sound){
        p.getWorld().playSound(p.getLocation(),sound,3,1);

    }
    public static void effect(Player player, String effect ,int time,int level){
        PotionEffect e = new PotionEffect(PotionEffectType.getByName(effect),time , level);
        // Duration is in ticks and level is the amplifier. false means an existing effect of this
        // type is not forcibly replaced.
        player.addPotionEffect(e,false);
    }

    public static void cmd(String c , String p)
    {
        // Every <player> in the command is replaced with the string p, and the result runs as the
        // console.
        String cmd = c.replaceAll("<player>",p);
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(),cmd);

    }
}
