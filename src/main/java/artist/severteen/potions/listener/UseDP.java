/*
 * Applies a potion's configured effects to a player and tracks its cooldown through
 * Cooldown.timelist. useDPotion runs each part whose value is positive or not "none". The mp, ap,
 * sx and particle parts run only when the matching Main flags are set. getcooldown both checks and
 * restarts the cooldown, while getpapicooldown only reads it.
 */
package artist.severteen.potions.listener;

import artist.severteen.potions.effecthooker.EffectSender;
import artist.severteen.potions.main.Main;
import artist.severteen.potions.types.ApEffect;
import artist.severteen.potions.types.Dpotions;
import artist.severteen.potions.types.PointEffect;
import artist.severteen.potions.types.SkillapiEffect;
import artist.severteen.potions.types.SxEffect;

import org.bukkit.entity.Player;

public class UseDP {
	public static void useDPotion(Player p,Dpotions d) {
		if(d.gethp() > 0) {PointEffect.HPB(p, d.gethp());}
		if(d.gethpa() > 0) {PointEffect.HPA(p, d.gethpa());}
		if(Main.hasskillapi) {
			if(d.getmp() > 0) {SkillapiEffect.MPB(p, d.getmp());}
			if(d.getmpa() > 0) {SkillapiEffect.MPA(p, d.getmpa());}
		}
		if(!d.getsound().equalsIgnoreCase("none")) {PointEffect.sound(p, d.getsound());}
		if(d.getfood() > 0) {PointEffect.Food(p, d.getfood());}
		// Timed lore attributes need both a positive time and non-empty lore.
		if(Main.hasap) {if(d.gettime() > 0 && !d.getlore().isEmpty()) {ApEffect.apupdater(p, d.getlore(), d.gettime(), d.getID());}}
		if(Main.hassx) {if(d.gettime() > 0 && !d.getlore().isEmpty()) {SxEffect.addatt(p, d.getlore(), d.gettime());}}
		if(!d.getparticle().equalsIgnoreCase("none")) {
			if(Main.haseffect) {
				// The particle spec is "name|seconds|interval", split on the pipe; for example
				// "x|5|1" plays x every second for 5 seconds.
				String[] u = d.getparticle().split("\\u007c"); 
				String effect = u[0];int t = Integer.parseInt(u[1]);int l = Integer.parseInt(u[2]);
				EffectSender.playereffect(p, effect, (t*1000)+System.currentTimeMillis(), l);
			}
		}
		if(!d.geteffects().isEmpty()) {
			d.geteffects().forEach(item -> {
				String[] u = item.split("\\u007c"); 
				// Potion effects are "type|seconds|level"; seconds become ticks, so "x|10|1" gives
				// 200 ticks, and the level is passed unchanged.
				String effect = u[0];int t = Integer.parseInt(u[1]);int l = Integer.parseInt(u[2]);
				PointEffect.effect(p, effect, t*20, l);
			});
		}
		if(!d.getcommands().isEmpty()) {d.getcommands().forEach(item -> {PointEffect.cmd(item, p.getName());});}
	}
	
	/**
	 * Returns the remaining cooldown in milliseconds. When there is no entry or the entry has
	 * expired, it returns 0 and records now as the use time, so the call itself starts the
	 * cooldown. For example, with a use at T and a cooldown of 30, a call at T+10000 returns
	 * 20000.
	 */
	public static long getcooldown(Player p,Dpotions d) {
		if(Cooldown.getplayercooldown(p.getUniqueId(), d.getname()) == null) {
			Cooldown.timelist.add(new Cooldown(p.getUniqueId(), d.getname(), System.currentTimeMillis()));
			return 0L;
		}
		long time = Cooldown.getplayercooldown(p.getUniqueId(), d.getname()).gettime();
		long itemtime = d.getcooldown()*1000L;
		if(time + itemtime > System.currentTimeMillis()) {
			return time + itemtime - System.currentTimeMillis();
		}else {
			Cooldown.timelist.remove(Cooldown.getplayercooldown(p.getUniqueId(), d.getname()));
			Cooldown.timelist.add(new Cooldown(p.getUniqueId(), d.getname(), System.currentTimeMillis()));
			return 0L;
		}
	}
	/**
	 * Read-only: gives the same remaining time but never adds or replaces entries.
	 */
	public static long getpapicooldown(Player p,Dpotions d) {
		if(Cooldown.getplayercooldown(p.getUniqueId(), d.getname()) == null) {
			return 0L;
		}
		long time = Cooldown.getplayercooldown(p.getUniqueId(), d.getname()).gettime();
		long itemtime = d.getcooldown()*1000L;
		if(time + itemtime > System.currentTimeMillis()) {
			return time + itemtime - System.currentTimeMillis();
		}else {
			return 0L;
		}
	}

}
