package unnamed;

/** The shared empty, read-only list (an EmptyItems). */
public final class EmptyItemList extends EmptyItems {
    public static final EmptyItemList INSTANCE = new EmptyItemList();

    private EmptyItemList() {
    }
}
