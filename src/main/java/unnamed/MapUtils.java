package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Map helpers, handed on to the Kotlin map functions. */
public final class MapUtils {
    private MapUtils() {
    }

    /** The hash map capacity that holds expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The value under key; a missing key throws NoSuchElementException. */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** The map without key. */
    public static Map minusKey(Object key, Map map) {
        return MapsKt.minus(map, key);
    }
}
