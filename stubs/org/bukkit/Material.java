// Stands in for Bukkit's Material: kinds of item.
package org.bukkit;

public enum Material {
    AIR, GOLDEN_SWORD
}
