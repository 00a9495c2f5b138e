package unnamed;

/** Holder of the shared empty list. */
public final class EmptyCollections {
    public static final EmptyList LIST = EmptyList.INSTANCE;
    public static final EmptyList EMPTY_LIST = EmptyList.INSTANCE;

    private EmptyCollections() {
    }
}
