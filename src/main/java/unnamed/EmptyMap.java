package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The library's shared empty map, which an unset map property holds by default.
 */
public final class EmptyMap {
    public static final Map INSTANCE = Collections.emptyMap();
}
