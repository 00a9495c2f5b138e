package unnamed;

import kotlin.Pair;

/**
 * A key and its value, as a map is built from them (kotlin's Pair; toPair gives the library's
 * own).
 */
public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Pair toPair() {
        return new Pair(this.first, this.second);
    }
}
