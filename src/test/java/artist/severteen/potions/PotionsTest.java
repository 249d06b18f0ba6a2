package artist.severteen.potions;

import static org.junit.jupiter.api.Assertions.*;

import artist.severteen.potions.listener.DcoreUse;
import artist.severteen.potions.main.Main;
import artist.severteen.potions.types.Dpotions;
import com.sucy.skill.SkillAPI;
import eos.moe.dragoncore.DragonCore;
import eos.moe.dragoncore.database.IDataBase;
import github.saukiya.sxattribute.SXAttribute;
import host.StandInPlayer;
import host.StandInServer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;
import org.serverct.ersha.jd.AttributeAPI;

class PotionsTest {
    /**
     * Display names the tests give their potions; the tests expect them to match items in the
     * plug-in's default config, since an unmatched name does nothing
     * (itemsThatAreNoPotionDoNothing).
     */
    static final String HEAL = "§c生命药水", POWER = "§6力量药水";
    StandInServer server;
    File folder;

    /** A server start loads the plug-in's classes anew, so their static state starts empty. */
    StandInServer start(String... present) throws Exception {
        // The reset lets a second start in the same test see no flag, key or potion list left over
        // from the first.
        Main.hascore = Main.hasskillapi = Main.hasap = Main.haseffect = Main.hassx = false;
        DcoreUse.keys.clear();
        Dpotions.dplist = null;
        // A fresh temporary folder on each start makes the plug-in write its default config.yml
        // and particle.yml again, so edits from an earlier start do not carry over.
        folder = Files.createTempDirectory("server").toFile();
        return server = new StandInServer(folder, present);
    }
    StandInPlayer join(ItemStack mainHand) {
        // Every player is named Steve, but each StandInPlayer gets a random UUID, so cooldowns,
        // slots and attributes stay apart per player.
        StandInPlayer p = server.join("Steve");
        p.mainHand = mainHand;
        return p;
    }
    static ItemStack potion(String name, int amount) {
        ItemStack item = new ItemStack(Material.POTION, amount);
        ItemMeta meta = item.getItemMeta();
        // A null name clears the display name, which the tests use as an item that is no potion.
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
    }
    void edit(String file, String from, String to) throws Exception {
        File f = new File(folder, "plugins/potions/" + file);
        // The whole file is read as UTF-8 because the configs hold non-ASCII names. The replace is
        // plain text, not a regex, and a from that is absent writes the file back unchanged.
        Files.write(f.toPath(), new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace(from, to).getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void enablesWithEverySoftDependencyAndWithOnlyPlaceholderApi() throws Exception {
        // Every optional plug-in at once, including both attribute plug-ins.
        start(StandInServer.OPTIONAL.toArray(new String[0]));
        assertTrue(Main.hascore && Main.hasskillapi && Main.hasap && Main.haseffect);
        assertFalse(Main.hassx, "SX-Attribute is hooked only without AttributePlus");
        // On enable the plug-in registers its default hotkeys R and G with DragonCore.
        assertEquals(Arrays.asList("R", "G"), DragonCore.getInstance().keys);
        // With no use yet, the HEAL placeholder reads 0.01, the same value an unknown name gives.
        assertEquals("0.01", PlaceholderAPI.setPlaceholders(join(null), "%DragonPoint_" + HEAL + "%"));
        assertTrue(new File(folder, "plugins/potions/config.yml").exists() && new File(folder, "plugins/potions/particle.yml").exists());

        // A second server in the same test, with only PlaceholderAPI present.
        start("PlaceholderAPI");
        assertFalse(Main.hascore || Main.hasskillapi || Main.hasap || Main.haseffect || Main.hassx);
        StandInPlayer p = join(potion(HEAL, 1));
        p.setHealth(10);
        p.rightClick();
        assertEquals(16, p.getHealth(), "potions load without DragonCore");
    }

    @Test
    void rightClickUsesThePotionInEitherHand() throws Exception {
        start("SkillAPI", "AttributePlus", "PlaceholderAPI");
        StandInPlayer p = join(potion(HEAL, 2));
        p.setHealth(10);
        p.setFoodLevel(10);
        p.offHand = potion(POWER, 1);
        p.rightClick();
        // HEAL adds 4 + 0.1 × 20 = 6 health to 10, food rises from 10 by 4 to 14, and mana goes
        // from 0 to 20 + 0.1 × 100 = 30 against the stub maximum of 100.
        assertEquals(16, p.getHealth(), 1e-9, "4 flat and 10% of 20");
        assertEquals(14, p.getFoodLevel());
        assertEquals(30, SkillAPI.getPlayerData(p).getMana(), 1e-9, "20 flat and 10% of 100");
        // A single title: the test expects POWER to send none.
        assertEquals(Arrays.asList("§a生命药水|§7生命正在恢复"), p.titles);
        // Effects are listed in the order the hand events ran: HEAL's regeneration from the main
        // hand, then POWER's two from the off hand.
        assertEquals("[REGENERATION:100t*1, INCREASE_DAMAGE:600t*0, SPEED:600t*1]", p.effects.toString());
        assertEquals(Arrays.asList("say Steve 喝下了生命药水"), server.dispatched);
        assertEquals(1, server.world.sounds.size());
        assertEquals(1, p.mainHand.getAmount());
        assertEquals(1, p.offHand.getAmount(), "remove: false keeps the stack");
        // Expects 15 in total across the two attribute names the uses set.
        assertEquals(10.0 + 5, AttributeAPI.getAttributes(p).get("生命力") + AttributeAPI.getAttributes(p).get("攻击力"), 1e-9);
        // 100 ticks with no wait reach HEAL's attribute timer, after which the name is removed
        // rather than set to zero.
        server.tick(100, 0);
        assertNull(AttributeAPI.getAttributes(p).get("生命力"), "gone after lore.loretime");

        StandInPlayer full = join(potion(HEAL, 1));
        // Because StandInPlayer.setHealth throws above 20, this passing shows that the plug-in
        // clamps: 19 + 6 ends at 20, and food 18 + 4 also ends at 20.
        full.setHealth(19);
        full.setFoodLevel(18);
        full.rightClick();
        assertEquals(20, full.getHealth(), 1e-9);
        assertEquals(20, full.getFoodLevel());
        // Using the last potion of a stack leaves AIR in the hand.
        assertEquals(Material.AIR, full.mainHand.getType());
    }

    @Test
    void cooldownBlocksASecondUseUntilItEnds() throws Exception {
        start("AttributePlus", "PlaceholderAPI");
        StandInPlayer p = join(potion(POWER, 1));
        // The second click falls inside POWER's cooldown, so it adds no effect and shows a
        // cooldown title with 1 or 2 seconds left.
        p.rightClick();
        p.rightClick();
        assertEquals(2, p.effects.size());
        assertTrue(p.titles.get(0).matches("§c冷却中\\|§7还需[12]秒"), p.titles.get(0));
        assertEquals(1, p.mainHand.getAmount());
        // tick with 0 ms per tick lets no real time pass, so this sleep is what ends the cooldown;
        // the test thus expects the cooldown to run by the clock.
        Thread.sleep(2100);
        server.tick(300, 0);
        p.rightClick();
        assertEquals(4, p.effects.size());
        // The first use at tick 0 set a timer that fires between ticks 300 and 600, since the SX
        // test finds POWER's data gone by 600. The second use's attributes, set at tick 300, must
        // survive it.
        server.tick(300, 0);
        assertEquals(Double.valueOf(5), AttributeAPI.getAttributes(p).get("攻击力"), "the first use's timer leaves the second's attributes");
    }

    @Test
    void itemsThatAreNoPotionDoNothing() throws Exception {
        start("PlaceholderAPI");
        // A name that matches no configured potion, and an item with no display name.
        for (ItemStack item : Arrays.asList(potion("§c未知药水", 1), potion(null, 1))) {
            StandInPlayer p = join(item);
            p.rightClick();
            assertTrue(p.titles.isEmpty() && p.effects.isEmpty());
        }
    }

    @Test
    void sxAttributesCountEachLoreLineOnce() throws Exception {
        start("SX-Attribute", "PlaceholderAPI");
        StandInPlayer p = join(potion(HEAL, 1));
        p.offHand = potion(POWER, 1);
        p.rightClick();
        server.tick(100, 0);
        // 5 and not 10 shows POWER's lore line counted once; HEAL's timer at tick 100 removes only
        // HEAL's own data.
        assertEquals(5, SXAttribute.getApi().getEntityData(p.getUniqueId()).get("攻击力"), 1e-9, "the heal's timer leaves the later power's data");
        server.tick(500, 0);
        // By tick 600 POWER's data is gone as well, and the SX sum gives 0 for a missing name.
        assertEquals(0, SXAttribute.getApi().getEntityData(p.getUniqueId()).get("攻击力"), 1e-9);
    }

    @Test
    void hotkeyUsesThePotionInItsDragonCoreSlot() throws Exception {
        start("DragonCore", "PlaceholderAPI");
        DragonCore core = DragonCore.getInstance();
        // These are the only slot names DragonCore knows; pressing R uses the first one here.
        core.slots.addAll(Arrays.asList("药水槽1", "药水槽2", "药水槽3"));
        StandInPlayer p = join(null);
        p.setHealth(10);
        core.setData(p, "药水槽1", potion(HEAL, 2), null);
        core.press(p, "R");
        assertEquals(16, p.getHealth(), 1e-9);
        // After the use, both the client's view of the slot and the stored stack hold one.
        assertEquals(1, core.clientSlots.get(p.getUniqueId()).get("药水槽1").getAmount());
        // The stub answers getData at once on this thread, so this check runs before the test
        // continues.
        core.getDB().getData(p, "药水槽1", new IDataBase.Callback<ItemStack>() {
            public void onResult(ItemStack item) { assertEquals(1, item.getAmount()); }
            public void onFail() { fail(); }
        });
        StandInPlayer last = join(null);
        core.setData(last, "药水槽1", potion(HEAL, 1), null);
        core.press(last, "R");
        assertEquals(Material.AIR, core.clientSlots.get(last.getUniqueId()).get("药水槽1").getType());

        // X now reaches the plug-in's listener but is not one of its keys; an empty slot and a
        // nameless item under G must do nothing either.
        core.keys.add("X");
        for (ItemStack item : Arrays.asList(null, potion(null, 1))) {
            core.setData(p, "药水槽2", item, null);
            for (String key : Arrays.asList("G", "X")) core.press(p, key);
        }
        // Points G at a slot DragonCore does not list; after the reload, pressing G must be
        // ignored.
        edit("config.yml", "G: 药水槽2", "G: 药水槽4");
        server.command(p, "Dpointreload");
        core.press(p, "G");
        assertEquals(16, p.getHealth(), 1e-9, "no potion, no key of this plug-in, a slot DragonCore does not know");
    }

    @Test
    void reloadReadsTheEditedFilesForOpsOnly() throws Exception {
        start(StandInServer.OPTIONAL.toArray(new String[0]));
        // HEAL now gives 6 flat health, V becomes a third hotkey, and particle.yml loses its heal
        // entry.
        edit("config.yml", "hp: 4", "hp: 6");
        edit("config.yml", "G: 药水槽2", "G: 药水槽2\n  V: 药水槽3");
        edit("particle.yml", "heal:", "other:");
        StandInPlayer p = join(potion(HEAL, 1));
        server.command(server, "Dpointreload");
        server.command(p, "Dpointreload");
        assertEquals(Arrays.asList("§athis command only player use"), server.console.subList(server.console.size() - 1, server.console.size()));
        assertEquals(Arrays.asList("无权限", "/Dpointreload"), p.messages);
        assertEquals(Arrays.asList("R", "G"), DragonCore.getInstance().keys);
        p.op = true;
        server.command(p, "Dpointreload");
        // The third message follows the two from the refused attempt.
        assertEquals("[D-Potion]reload-。-", p.messages.get(2));
        assertEquals(Arrays.asList("R", "G", "V"), DragonCore.getInstance().keys);
        p.setHealth(10);
        p.rightClick();
        server.tick(40, 0);
        // 10 + 6 + 0.1 × 20 = 18 shows the edited hp was read.
        assertEquals(18, p.getHealth(), 1e-9);
        assertTrue(p.particles.isEmpty(), "particle.yml has no heal effect now");

        // Reload also has to work with DragonCore and the other hooks absent.
        start("PlaceholderAPI");
        edit("config.yml", "hp: 4", "hp: 6");
        p = join(potion(HEAL, 1));
        p.op = true;
        server.command(p, "Dpointreload");
        p.setHealth(10);
        p.rightClick();
        assertEquals(18, p.getHealth(), 1e-9);
    }

    @Test
    void particleEffectPlaysWhileItLastsAndStops() throws Exception {
        start("EffectLib", "PlaceholderAPI");
        StandInPlayer p = join(potion(HEAL, 1));
        p.rightClick();
        // Waits 50 ms per tick so real time passes as on a live server, about four seconds in all.
        server.tick(80, 50);
        int seen = p.particles.size();
        assertTrue(seen >= 6 && p.particles.get(0).startsWith("HEART") && p.particles.get(1).startsWith("VILLAGER_HAPPY"), p.particles.toString());
        // Two more seconds bring no new particle, so the effect has stopped.
        server.tick(40, 50);
        assertEquals(seen, p.particles.size());
    }

    @Test
    void placeholderGivesTheCooldownLeftAsAFraction() throws Exception {
        start("PlaceholderAPI");
        StandInPlayer p = join(potion(HEAL, 1));
        p.rightClick();
        double left = Double.parseDouble(PlaceholderAPI.setPlaceholders(p, "%DragonPoint_" + HEAL + "%"));
        // Just after use, the cooldown left is nearly the whole of it: above 0.9 and at most 1.
        assertTrue(left > 0.9 && left <= 1, "" + left);
        assertEquals("0.01", PlaceholderAPI.setPlaceholders(p, "%DragonPoint_§c未知药水%"));
    }
}
