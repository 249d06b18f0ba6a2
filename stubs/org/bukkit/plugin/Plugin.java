// Stand-in for Bukkit's Plugin interface.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

public interface Plugin {
    File getDataFolder();
    Logger getLogger();
    boolean isEnabled();
}
