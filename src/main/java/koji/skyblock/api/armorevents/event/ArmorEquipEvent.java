/*
 * Holds, in final fields, the armor slot being equipped and the item going into it; the test hands
 * one to KSkyblock.parseItemSet to build the new set.
 */
package koji.skyblock.api.armorevents.event;

import koji.skyblock.api.armorevents.enums.ArmorType;

import org.bukkit.inventory.ItemStack;

public class ArmorEquipEvent {
    private final ArmorType type;
    private final ItemStack newArmorPiece;

    public ArmorEquipEvent(ArmorType type, ItemStack newArmorPiece) {
        this.type = type;
        this.newArmorPiece = newArmorPiece;
    }

    public ArmorType getType() {
        return type;
    }

    public ItemStack getNewArmorPiece() {
        return newArmorPiece;
    }
}
