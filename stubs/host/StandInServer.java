// Stand-in Minecraft server (host): loads plug-ins from their plugin.yml, enables them, passes events to
// @EventHandler methods, routes player commands and runs scheduled tasks by ticks. main() runs one short session.
package host;

import com.sucy.skill.SkillAPI;
import eos.moe.dragoncore.DragonCore;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.*;
import org.serverct.ersha.jd.AttributeAPI;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler, CommandSender {
    /** The plug-ins that a run may leave out: EffectLib's own plugin.yml, and the stand-ins in stubs/. */
    public static final List<String> OPTIONAL = Arrays.asList("DragonCore", "SkillAPI", "AttributePlus", "SX-Attribute", "EffectLib", "PlaceholderAPI");
    private final File folder;
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<Command, JavaPlugin> owners = new HashMap<>();
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();
    private final List<Task> tasks = new ArrayList<>();
    private long tick;
    public final StandInWorld world = new StandInWorld();
    public final List<StandInPlayer> players = new ArrayList<>();
    public final List<String> console = new ArrayList<>();
    public final List<String> dispatched = new ArrayList<>();

    /** Starts a server in folder with those of the OPTIONAL plug-ins that are named in present. */
    public StandInServer(File folder, String... present) throws Exception {
        this.folder = folder;
        Bukkit.setServer(this);
        List<String> chosen = Arrays.asList(present);
        for (String name : OPTIONAL) {
            if (chosen.contains(name) && !name.equals("EffectLib")) enable(name, name.equals("DragonCore") ? new DragonCore() : new JavaPlugin() {}, null);
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
            try (InputStream in = url.openStream()) {
                Map<String, Object> description = new Yaml().load(in);
                description.put("jar", url.toString().replace("plugin.yml", ""));
                found.add(description);
            }
        }
        // Only moves plug-ins without depend or softdepend ahead. Unlike Bukkit, dependent
        // plug-ins are not ordered by their dependencies, so one whose depend loads later is
        // skipped.
        found.sort(Comparator.comparing(d -> d.containsKey("depend") || d.containsKey("softdepend")));
        for (Map<String, Object> d : found) {
            String name = (String) d.get("name");
            List<?> depend = (List<?>) d.getOrDefault("depend", new ArrayList<>());
            if (OPTIONAL.contains(name) && !chosen.contains(name)) continue;
            if (!plugins.keySet().containsAll(depend)) {
                sendMessage("Could not load '" + name + "': Unknown dependency, needs " + depend);
                continue;
            }
            // Every plug-in is built through this server's class loader and shares it, where
            // Bukkit gives each jar its own. As a result, static fields survive a new
            // StandInServer in the same JVM.
            JavaPlugin plugin = (JavaPlugin) Class.forName((String) d.get("main")).getDeclaredConstructor().newInstance();
            ((Map<?, ?>) d.getOrDefault("commands", new HashMap<>())).forEach((command, options) -> {
                Command c = new Command(command.toString(), ((Map<?, ?>) options).get("usage").toString().replace("<command>", command.toString()));
                commands.put(c.getName().toLowerCase(), c);
                owners.put(c, plugin);
            });
            enable(name, plugin, (String) d.get("jar"));
        }
    }
    private void enable(String name, JavaPlugin plugin, String jar) {
        plugin.init(this, name, new File(folder, "plugins/" + name), jar);
        plugins.put(name, plugin);
        sendMessage("Enabling " + name);
        plugin.setEnabled(true);
    }
    public StandInPlayer join(String name) {
        StandInPlayer player = new StandInPlayer(name, world);
        players.add(player);
        return player;
    }
    /** A command that sender types, without the slash; the usage line is shown when the plug-in returns false. */
    public void command(CommandSender sender, String line) {
        String[] words = line.split(" ");
        // The command goes straight to the owner's onCommand, without the permission test that
        // Bukkit's PluginCommand makes first.
        Command c = commands.get(words[0].toLowerCase());
        if (c == null) sender.sendMessage("Unknown command.");
        else if (!owners.get(c).onCommand(sender, c, words[0], Arrays.copyOfRange(words, 1, words.length))) sender.sendMessage(c.getUsage());
    }
    /** Runs that many ticks, waiting millisEach before each (50 for real time). */
    public void tick(int ticks, long millisEach) throws InterruptedException {
        for (int i = 0; i < ticks; i++) {
            Thread.sleep(millisEach);
            tick++;
            for (Task t : new ArrayList<>(tasks)) {
                if (t.cancelled || t.next > tick) continue;
                if (t.period > 0) t.next += t.period; else t.cancelled = true;
                try {
                    t.task.run();
                } catch (RuntimeException e) {
                    getLogger().warning("Task generated an exception: " + e);
                }
            }
            tasks.removeIf(t -> t.cancelled);
        }
    }

    public Plugin getPlugin(String name) { return plugins.get(name); }
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are scanned, while Bukkit also takes declared private ones. Handlers
        // are keyed by method, so a second listener of the same class replaces the first, and
        // priorities and ignoreCancelled are ignored.
        for (Method m : listener.getClass().getMethods()) {
            if (m.isAnnotationPresent(EventHandler.class)) handlers.put(m, listener);
        }
    }
    public void callEvent(Event event) {
        handlers.forEach((m, listener) -> {
            try {
                if (m.getParameterTypes()[0].isInstance(event)) m.invoke(listener, event);
            } catch (ReflectiveOperationException e) {
                getLogger().severe("Could not pass " + event.getClass().getSimpleName() + " to " + m + ": " + e.getCause());
            }
        });
    }
    public Logger getLogger() { return Logger.getLogger("Minecraft"); }
    public PluginManager getPluginManager() { return this; }
    public BukkitScheduler getScheduler() { return this; }
    public CommandSender getConsoleSender() { return this; }
    public Collection<? extends Player> getOnlinePlayers() { return players; }
    /** The console: what is sent to it is printed and kept. */
    public void sendMessage(String message) {
        console.add(message);
        System.out.println("[Server] " + message);
    }
    /** A command run as console is kept (the game's own commands are not simulated). */
    public boolean dispatchCommand(CommandSender sender, String line) { return dispatched.add(line); }

    public BukkitTask runTask(Plugin plugin, Runnable task) { return runTaskTimer(plugin, task, 0, 0); }
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) { return runTaskTimer(plugin, task, delay, 0); }
    /**
     * Runs on the ticking thread like any timer, unlike Bukkit, which runs it off the main thread.
     */
    public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) { return runTaskTimer(plugin, task, delay, period); }
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        Task t = new Task();
        t.task = task;
        t.next = tick + Math.max(1, delay);
        t.period = period;
        tasks.add(t);
        return t;
    }
    private static class Task implements BukkitTask {
        Runnable task;
        long next, period;
        boolean cancelled;

        public void cancel() { cancelled = true; }
    }

    /** One short session: a player joins, right-clicks the first potion of the shipped config, and the server runs 3 seconds. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("target/server"), OPTIONAL.toArray(new String[0]));
        StandInPlayer player = server.join("Steve");
        player.setHealth(10);
        player.setFoodLevel(10);
        ConfigurationSection items = ((JavaPlugin) server.getPlugin("potions")).getConfig().getConfigurationSection("item");
        player.mainHand = new ItemStack(Material.POTION, 2);
        ItemMeta meta = player.mainHand.getItemMeta();
        meta.setDisplayName(items.getString(items.getKeys(false).iterator().next() + ".name").replace('&', '§'));
        player.mainHand.setItemMeta(meta);
        System.out.println("== Steve (health 10, food 10) right-clicks " + player.mainHand);
        player.rightClick();
        server.tick(60, 50);
        System.out.println("== After 3 seconds:\n" + player + "\n  mana " + SkillAPI.getPlayerData(player).getMana() + ", attributes " + AttributeAPI.getAttributes(player));
        System.out.println("sounds played: " + server.world.sounds + "\nconsole commands run: " + server.dispatched);
    }
}
