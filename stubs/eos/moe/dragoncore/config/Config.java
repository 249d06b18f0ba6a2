// Stand-in for DragonCore's Config: the names of the slots that DragonCore knows.
package eos.moe.dragoncore.config;

import eos.moe.dragoncore.DragonCore;
import java.util.Set;

public class Config {
    public static Set<String> getSlotConfig() { return DragonCore.getInstance().slots; }
}
