package unnamed;

import java.util.List;

/** The shared empty list (the library's own empty list). */
public final class EmptyListHolder {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyListHolder() {
    }
}
