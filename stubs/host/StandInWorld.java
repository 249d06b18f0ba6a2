// Stand-in server's world: records the sounds played in it.
package host;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.World;

public class StandInWorld implements World {
    public final List<String> sounds = new ArrayList<>();

    public void playSound(Location location, String sound, float volume, float pitch) { sounds.add(sound + "@" + location); }
}
