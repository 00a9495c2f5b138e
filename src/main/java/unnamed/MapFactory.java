package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Maps built by the library's mapOf and plus.
 */
public final class MapFactory {

    private MapFactory() {
    }

    /**
     * mapOf(pairs): the entries in the given order; a later pair with the same key wins.
     */
    public static Map fromPairs(KeyValuePair[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }

    /**
     * mapOf(pairs) under the name the share history screen calls it by.
     */
    public static Map ofEntries(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
