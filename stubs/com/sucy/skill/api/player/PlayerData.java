// Stand-in for SkillAPI's PlayerData: mana, given up to the maximum.
package com.sucy.skill.api.player;

import com.sucy.skill.api.enums.ManaSource;

public class PlayerData {
    private double mana;
    private double maxMana = 100;

    public double getMana() { return mana; }
    public double getMaxMana() { return maxMana; }
    public void giveMana(double amount, ManaSource source) { mana = Math.min(maxMana, mana + amount); }
}
