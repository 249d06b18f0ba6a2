/*
 * Gives SkillAPI mana to a player, either num percent of max mana or num flat, with both recorded
 * as a command source.
 */
package artist.severteen.potions.types;

import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.enums.ManaSource;
import com.sucy.skill.api.player.PlayerData;

import org.bukkit.entity.Player;

public class SkillapiEffect {
    /**
     * With max mana 200 and num 10, 1% is 2, so 20 mana is given.
     */
    public static void MPA(Player player, int num){
        PlayerData localPlayerData = SkillAPI.getPlayerData(player);
        double MaxMP = localPlayerData.getMaxMana();
        //获取最大mp
        double OnePercentM = MaxMP/100;
        //进行百分比运算 获取1%的MP值
        double XpercentM = OnePercentM*num;
        //进行指定X%回复运算 获取MP
        localPlayerData.giveMana(XpercentM, ManaSource.COMMAND);
    }

    public static void MPB(Player player, int num){
        PlayerData localPlayerData = SkillAPI.getPlayerData(player);
        localPlayerData.giveMana(num, ManaSource.COMMAND);
    }
}
