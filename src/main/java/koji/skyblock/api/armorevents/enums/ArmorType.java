/*
 * Names the four armor slots; the test indexes worn armor by ordinal, helmet first.
 */
package koji.skyblock.api.armorevents.enums;

public enum ArmorType {
    HELMET, CHESTPLATE, LEGGINGS, BOOTS
}
