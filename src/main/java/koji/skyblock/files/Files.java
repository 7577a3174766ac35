/*
 * Holds one static string map; the getter returns the map itself, so changes are shared.
 */
package koji.skyblock.files;

import java.util.HashMap;

public class Files {
    private static final HashMap<String, String> cachedBundle = new HashMap<>();

    public static HashMap<String, String> getCachedBundle() {
        return cachedBundle;
    }
}
