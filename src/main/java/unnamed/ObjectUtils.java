package unnamed;

import kotlin.Unit;

/**
 * The result of a database statement that yields no value.
 */
public final class ObjectUtils {
    public static final QueryResult instance = new QueryResult(Unit.INSTANCE);

    private ObjectUtils() {
    }
}
