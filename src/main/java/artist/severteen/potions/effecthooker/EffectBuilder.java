/*
 * Loads the particle configuration into EffectOBJ records and installs them as the list that
 * EffectSender searches by name. Each key under "particle" becomes one EffectOBJ. Each child
 * section of that key becomes an EffectTYPE holding its "class" string and the section itself. A
 * rebuild creates a fresh EffectYML, so particle.yml is read again each time.
 */
package artist.severteen.potions.effecthooker;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;

@SuppressWarnings("deprecation")
public class EffectBuilder {
private static EffectYML effectYML;
	
	public static EffectYML geteffectYAML() {
		return effectYML;
	}
	public static void build() {
		effectYML = new EffectYML();
		List<EffectOBJ> EffectList = new ArrayList<EffectOBJ>();
		Bukkit.getLogger().info("自定义粒子开始构建");
		ConfigurationSection Section = effectYML.getConfigurationSection("particle");
		// With no "particle" section an empty list is still installed, which drops any effects
		// from an earlier build.
		if(Section == null) {EffectSender.EffectList = EffectList;return;}
		Section.getKeys(false).forEach(key -> {
			List<EffectTYPE> effects = new ArrayList<EffectTYPE>();
			// A key that is not a section, or a child that is not a section, throws a
			// NullPointerException; it is logged and only that key is skipped.
			try {
				ConfigurationSection effectSection = effectYML.getConfigurationSection("particle." + key);
				effectSection.getKeys(false).forEach(item -> {
					ConfigurationSection typeSection = effectSection.getConfigurationSection(item);
					effects.add(new EffectTYPE(typeSection.getString("class"), typeSection));
				});
				EffectList.add(new EffectOBJ(key, effects));
				Bukkit.getLogger().info("自定义粒子" + key + "构建完成");
			}catch (Exception e) {
				Bukkit.getLogger().warning("自定义粒子" + key + "配置出错，请认真检查");e.printStackTrace();
			}
		});
		// The new list replaces the old one only after every key has been read.
		EffectSender.EffectList = EffectList;
	}
}
