package unnamed;

/** The shared empty, read-only list as the sync run record names it. */
public final class EmptyListValue extends EmptyItems {
    public static final EmptyListValue INSTANCE = new EmptyListValue();

    private EmptyListValue() {
    }
}
