package unnamed;

/**
 * The empty set under another name: the same object as {@link Disconnected#INSTANCE}.
 */
public final class EmptySetHolder {
    public static final Disconnected INSTANCE = Disconnected.INSTANCE;

    private EmptySetHolder() {
    }
}
