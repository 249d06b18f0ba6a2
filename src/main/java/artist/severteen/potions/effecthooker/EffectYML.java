/*
 * Loads particle.yml from the plugin data folder as YAML, first copying the bundled resource there
 * if the file is missing. A read or parse error is printed and leaves this configuration without
 * content, which EffectBuilder treats as having no "particle" section.
 */
package artist.severteen.potions.effecthooker;

import artist.severteen.potions.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class EffectYML extends YamlConfiguration{
	private File file = new File(Main.plugin.getDataFolder(), "particle.yml");

	private void writeFileOut() {
		if (!file.exists()) {
			Main.plugin.saveResource("particle.yml", false);
		}
	}
	protected EffectYML() {
		try{
			this.writeFileOut();
			load(file);
		}catch(InvalidConfigurationException | IOException e){
			e.printStackTrace();
		}
	}
}
