package unnamed;

/** The shared empty, read-only list under the name most callers give it. */
public final class EmptyList extends EmptyItems {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList c = INSTANCE;

    private EmptyList() {
    }
}
