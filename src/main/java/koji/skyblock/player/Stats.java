/*
 * Stat names; CustomItem stores each under its lower-cased name, such as damage.
 */
package koji.skyblock.player;

public enum Stats {
    DAMAGE, STRENGTH
}
