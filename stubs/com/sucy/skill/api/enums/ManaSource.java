// Stand-in for SkillAPI's ManaSource enum.
package com.sucy.skill.api.enums;

public enum ManaSource { COMMAND }
