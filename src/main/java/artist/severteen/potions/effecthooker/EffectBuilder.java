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
		effectYML = null;
		effectYML = new EffectYML();
		List<EffectOBJ> EffectList = new ArrayList<EffectOBJ>();
		Bukkit.getLogger().info("自定义粒子开始构建");
		ConfigurationSection Section = effectYML.getConfigurationSection("particle");
		if(Section == null) {EffectSender.EffectList = EffectList;return;}
		Section.getKeys(false).forEach(key -> {
			List<EffectTYPE> effects = new ArrayList<EffectTYPE>();
			try {
				String effectobjname = key.toString();
				ConfigurationSection c2 = effectYML.getConfigurationSection("particle." + key);
				c2.getKeys(false).forEach(item -> {
					ConfigurationSection c3 = c2.getConfigurationSection(item);
					String ename = c3.getString("class");
					EffectTYPE newe = new EffectTYPE(ename, c3);
					effects.add(newe);
				});
				EffectOBJ EO = new EffectOBJ(effectobjname, effects);
				EffectList.add(EO);
				Bukkit.getLogger().info("自定义粒子" + key + "构建完成");
			}catch (Exception e) {
				Bukkit.getLogger().warning("自定义粒子" + key + "配置出错，请认真检查");e.printStackTrace();
			}
		});
		EffectSender.EffectList = EffectList;
	}
}
