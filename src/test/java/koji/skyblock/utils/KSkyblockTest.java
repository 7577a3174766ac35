/*
 * Checks KSkyblock's message parsing and caching, armor set building and full-set checks, Midas
 * bid bonuses and set-array creation. start runs server.Server.main once. That enables the plug-in
 * named in plugin.yml, so Skyblock.getPlugin is set before CustomItem's key is built. The helpers
 * make YAML bundles from text and golden swords holding one ability, and they read back a sword's
 * damage and strength stats.
 */
package koji.skyblock.utils;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import koji.skyblock.Skyblock;
import koji.skyblock.api.armorevents.enums.ArmorType;
import koji.skyblock.api.armorevents.event.ArmorEquipEvent;
import koji.skyblock.item.CustomItem;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;
import org.junit.BeforeClass;
import org.junit.Test;

public class KSkyblockTest {
    @BeforeClass
    public static void start() throws Exception {
        // Server.main never reads its arguments, so null is enough.
        server.Server.main(null);
    }

    static YamlConfiguration yaml(String text) {
        return YamlConfiguration.loadConfiguration(new StringReader(text));
    }

    static ItemStack item(String ability) {
        CustomItem item = new CustomItem(new ItemStack(Material.GOLDEN_SWORD));
        // Setting any placeholder creates the ability, so the built sword has it.
        item.changePlaceholder(ability, "paid", "0");
        return item.buildWithAbilities();
    }

    static List<Integer> stats(ItemStack item) {
        // Missing stats read as 0, so a sword with no bid gives [0, 0].
        return Stream.of("damage", "strength").map(stat -> item.getItemMeta().getPersistentDataContainer()
                .getOrDefault(new NamespacedKey(Skyblock.getPlugin(), stat), PersistentDataType.INTEGER, 0)).toList();
    }

    @Test
    public void parsesMessages() {
        // YAML single quotes keep \n as a backslash and an n, so the expected newline must come
        // from parse; & codes become section signs and %input% takes the first argument.
        YamlConfiguration bundle = yaml("msg: {hi: '&aHi &lthere %input%\\n!', two: '%input1% then %input0%'}");
        KSkyblock.setBundle(bundle);
        assertSame(bundle, KSkyblock.getBundle());
        assertEquals("\u00a7aHi \u00a7lthere Bob\n!", KSkyblock.parse("msg.hi", "Bob"));
        // With no argument the placeholder becomes empty.
        assertEquals("\u00a7aHi \u00a7lthere \n!", KSkyblock.parse("msg.hi"));
        // %inputN% takes argument N counted from 0, so (x, y) gives y then x.
        assertEquals("y then x", KSkyblock.parse("msg.two", "x", "y"));
    }

    @Test
    public void keepsCachedTextAcrossBundles() {
        KSkyblock.setBundle(yaml("{a: old, b: old}"));
        // Parsing a under the first bundle fixes its text. Afterwards a still reads old, while b,
        // first parsed under the new bundle, reads new.
        KSkyblock.parse("a");
        KSkyblock.setBundle(yaml("{a: new, b: new}"));
        assertEquals("old new", KSkyblock.parse("a") + " " + KSkyblock.parse("b"));
    }

    @Test
    public void parseItemSetPutsTheNewPieceInItsSlot() {
        ItemStack[] worn = {item("h"), item("c"), item("l"), item("b")};
        ItemStack piece = item("n");
        Player player = new Player();
        // Contents go in boots first, as PlayerInventory indexes them. The expected result is
        // helmet first by ArmorType ordinal, so parseItemSet reverses the slots and puts the piece
        // where the event says.
        player.getInventory().setArmorContents(new ItemStack[] {worn[3], worn[2], worn[1], worn[0]});
        for (ArmorType type : ArmorType.values()) {
            ItemStack[] expected = worn.clone();
            expected[type.ordinal()] = piece;
            assertArrayEquals(expected, KSkyblock.parseItemSet(new ArmorEquipEvent(type, piece), player));
        }
    }

    @Test
    public void isFullSetNeedsTheAbilityOnEveryPiece() {
        ItemStack[] set = {item("x"), item("x"), item("x"), item("x")};
        assertTrue(KSkyblock.isFullSet(set, "x"));
        assertFalse(KSkyblock.isFullSet(set, "y"));
        // One slot with another ability, air or null breaks the set; an empty array counts as
        // full.
        for (ItemStack odd : new ItemStack[] {item("y"), new ItemStack(Material.AIR), null}) {
            set[2] = odd;
            assertFalse(KSkyblock.isFullSet(set, "x"));
        }
        assertTrue(KSkyblock.isFullSet(new ItemStack[0], "x"));
    }

    @Test
    public void bidAddsItsBonus() {
        // A 3,000,000 bid should record the paid amount with commas and 37 damage and strength,
        // both as placeholders and as stats.
        ItemStack sword = KSkyblock.updateMidasBid(item("swordGreed"), 3000000);
        assertEquals(Map.of("paid", "3,000,000", "damage", "37", "strength", "37"), new CustomItem(sword).getPlaceholders("swordGreed"));
        assertEquals(List.of(37, 37), stats(sword));
    }

    @Test
    public void secondBidReplacesTheBonus() {
        // The second bid gives 20, the 1,000,000 bonus alone rather than 37 + 20, so the earlier
        // bonus must be taken off first.
        assertEquals(List.of(20, 20), stats(KSkyblock.updateMidasBid(KSkyblock.updateMidasBid(item("swordGreed"), 3000000), 1000000)));
    }

    @Test
    public void bidTiersMeet() {
        // Each pair is a bid and its bonus: 999,999 gives 19 and 1,000,000 gives 20, so tiers join
        // without a jump, and bids past 50,000,000 stay at 120.
        int[][] edges = {{999999, 19}, {1000000, 20}, {2500000, 35}, {7500000, 60}, {25000000, 95}, {50000000, 120}, {90000000, 120}};
        for (int[] edge : edges) {
            assertEquals(List.of(edge[1], edge[1]), stats(KSkyblock.updateMidasBid(item("swordGreed"), edge[0])));
        }
    }

    @Test
    public void emptySetArrayHoldsSeparateSets() {
        // Each element must be its own empty set, so adding to the first leaves the others empty.
        Set<String>[] sets = KSkyblock.emptySetArray(3);
        sets[0].add("a");
        assertEquals(List.of(Set.of("a"), Set.of(), Set.of()), Arrays.asList(sets));
        assertEquals(0, KSkyblock.emptySetArray(0).length);
    }
}
