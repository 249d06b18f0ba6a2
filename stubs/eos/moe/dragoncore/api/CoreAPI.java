// Stand-in for DragonCore's CoreAPI: key registration.
package eos.moe.dragoncore.api;

import eos.moe.dragoncore.DragonCore;

public class CoreAPI {
    public static void registerKey(String key) { DragonCore.getInstance().keys.add(key); }
    public static void unregisterKey(String key) { DragonCore.getInstance().keys.remove(key); }
}
