// Stand-in server's player: keeps and records what is done to it (health, food, hands, titles, messages, potion effects, particles seen).
package host;

import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.potion.PotionEffect;

public class StandInPlayer implements Player, PlayerInventory {
    private final String name;
    private final UUID uuid = UUID.randomUUID();
    private final World world;
    private double health = 20;
    private int food = 20;
    public boolean op;
    public ItemStack mainHand = new ItemStack(Material.AIR);
    public ItemStack offHand = new ItemStack(Material.AIR);
    public final List<ItemStack> items = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();
    public final List<PotionEffect> effects = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();

    public StandInPlayer(String name, World world) {
        this.name = name;
        this.world = world;
    }
    /** The player right-clicks the air with what is in the hands: as in Bukkit, one event for each hand. */
    public void rightClick() {
        for (EquipmentSlot hand : EquipmentSlot.values()) Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(this, Action.RIGHT_CLICK_AIR, hand));
    }

    public String getName() { return name; }
    public UUID getUniqueId() { return uuid; }
    public World getWorld() { return world; }
    public Location getLocation() { return new Location(world, 0, 64, 0); }
    public Location getEyeLocation() { return getLocation().add(0, 1.62, 0); }
    public boolean isValid() { return true; }
    public boolean isOnline() { return true; }
    public boolean isOp() { return op; }
    public double getHealth() { return health; }
    /**
     * Always 20 here, where Bukkit reads the player's max health attribute.
     */
    public double getMaxHealth() { return 20; }
    public void setHealth(double health) {
        if (health < 0 || health > getMaxHealth()) throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth() + ", but was " + health);
        this.health = health;
    }
    public int getFoodLevel() { return food; }
    public void setFoodLevel(int food) { this.food = food; }
    /**
     * Ignores force and appends every effect, returning true; Bukkit keeps one effect per type and
     * may refuse a weaker one.
     */
    public boolean addPotionEffect(PotionEffect effect, boolean force) { return effects.add(effect); }
    public void sendMessage(String message) { messages.add(message); }
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) { titles.add(title + "|" + subtitle); }
    public <T> void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra, T data) {
        particles.add(particle + "@" + location + "x" + count);
    }
    public PlayerInventory getInventory() { return this; }
    public ItemStack getItemInMainHand() { return mainHand; }
    public void setItemInMainHand(ItemStack item) { mainHand = item; }
    public ItemStack getItemInOffHand() { return offHand; }
    public void setItemInOffHand(ItemStack item) { offHand = item; }
    /**
     * Keeps every item and returns an empty map, where Bukkit returns what did not fit.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        items.addAll(Arrays.asList(add));
        return new HashMap<>();
    }
    @Override
    public String toString() {
        return name + ": health " + health + "/" + getMaxHealth() + ", food " + food + ", main hand " + mainHand + ", off hand " + offHand
                + "\n  titles " + titles + "\n  messages " + messages + "\n  potion effects " + effects + "\n  particles seen " + particles;
    }
}
