// Stands in for Bukkit's PlayerInventory: the armor slots.
package org.bukkit.inventory;

public class PlayerInventory {
    private ItemStack[] armor = new ItemStack[4];

    /**
     * Any array length is kept here, whereas Bukkit rejects more than four armor items.
     */
    public void setArmorContents(ItemStack[] items) {
        armor = items.clone();
    }

    public ItemStack getBoots() {
        return armor[0];
    }

    public ItemStack getLeggings() {
        return armor[1];
    }

    public ItemStack getChestplate() {
        return armor[2];
    }

    public ItemStack getHelmet() {
        return armor[3];
    }
}
