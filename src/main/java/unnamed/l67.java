package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers of the Kotlin library under a short name; pairs are km8 (c first, d second). */
public final class l67 {
    private l67() {
    }

    /** The value of key in map; throws NoSuchElementException when the key is missing. */
    public static Object R(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** A read-only copy of map. */
    public static Map d0(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }

    /** The entries of map, then those of other; a key of both gets other's value. */
    public static LinkedHashMap Y(Map map, Map other) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.putAll(other);
        return result;
    }

    /** A map of the pairs, in their order; a later pair wins for a repeated key. */
    public static Map c0(Iterable pairs) {
        LinkedHashMap result = new LinkedHashMap();
        for (Object item : pairs) {
            km8 pair = (km8) item;
            result.put(pair.c, pair.d);
        }
        return result;
    }

    /** A map of the given pairs. */
    public static Map T(km8... pairs) {
        LinkedHashMap result = new LinkedHashMap(MapsKt.P(pairs.length));
        for (km8 pair : pairs) {
            result.put(pair.c, pair.d);
        }
        return result;
    }

    /** map with pair added. */
    public static Map Z(Map map, km8 pair) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.c, pair.d);
        return result;
    }
}
