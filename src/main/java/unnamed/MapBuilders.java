package unnamed;

import java.util.List;

/** The library's listOf under the name the route handlers call it by. */
public final class MapBuilders {
    private MapBuilders() {
    }

    public static List mapOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
