package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map helpers, handed on to the Kotlin map functions.
 */
public final class MapsExt {

    /** A new map holding the entries of first, then those of second over them. */
    public static LinkedHashMap plus(Map first, Map second) {
        return (LinkedHashMap) kotlin.collections.MapsKt.plus(first, second);
    }
}
