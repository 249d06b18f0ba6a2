/*
 * One entry of a particle effect: the "class" string from its config section plus the section
 * itself, passed together to Main.em.start when the effect plays.
 */
package artist.severteen.potions.effecthooker;

import org.bukkit.configuration.ConfigurationSection;

public class EffectTYPE {
private String classname;
	private ConfigurationSection section;
	public EffectTYPE(String classname,ConfigurationSection section) {
		this.classname = classname;
		this.section = section;
	}
	public String getclassname() {
		return classname;
	}
	public ConfigurationSection getsection() {
		return section;
	}
}
