package artist.severteen.potions.papi;

import artist.severteen.potions.listener.UseDP;
import artist.severteen.potions.types.Dpotions;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

public class PapiHooker extends PlaceholderExpansion{
    @Override
    public String getAuthor() {
        return "PotionAuthor";
    }

    @Override
    public String getIdentifier() {
        return "DragonPoint";
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
    /**
     * Returns the remaining cooldown as a fraction of the full cooldown. "0.00" means offline or no
     * player, and "0.01" covers a null key, an unknown name or no cooldown.
     */
    public String onPlaceholderRequest(Player p, String name) {
        if (name == null){
            return "0.01";
        }
        else if (p == null || !p.isOnline()){
            return "0.00";
        }else if(Dpotions.getDpFromString(name) == null) {
            return "0.01";
        }
        else {
            Dpotions d = Dpotions.getDpFromString(name);
            if (UseDP.getpapicooldown(p,d)!=0){
                // The cooldown value is divided by 1000 and then by cooldown seconds. For example,
                // 5000 with a 10-second cooldown gives "0.5". A cooldown of 0 makes this Infinity
                // or NaN.
                double time =UseDP.getpapicooldown(p,d)/1000.0;
                return time/d.getcooldown()+"";
            }else {
                return "0.01";
            }

        }
    }

}
