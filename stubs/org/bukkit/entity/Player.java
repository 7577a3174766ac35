// Stands in for Bukkit's Player: a player and the inventory.
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

public class Player {
    private final PlayerInventory inventory = new PlayerInventory();

    public PlayerInventory getInventory() {
        return inventory;
    }
}
