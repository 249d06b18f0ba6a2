/*
 * Pairs a particle ID with the ordered EffectTYPE entries that play together under it;
 * EffectSender matches the ID ignoring case.
 */
package artist.severteen.potions.effecthooker;

import java.util.List;

public class EffectOBJ {
private String ID;
	
	private List<EffectTYPE> effects;
	public EffectOBJ(String ID, List<EffectTYPE> effects) {
		this.ID = ID;
		this.effects = effects;
	}
	public String getID() {
		return ID;
	}
	public List<EffectTYPE> geteffects(){
		return effects;
	}
}
