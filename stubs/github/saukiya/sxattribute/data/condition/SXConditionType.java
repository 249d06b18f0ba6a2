// Stand-in for SX-Attribute's SXConditionType enum.
package github.saukiya.sxattribute.data.condition;

public enum SXConditionType { ALL }
