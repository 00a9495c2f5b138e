package unnamed;

/**
 * Sets a state from a click; kind 19 (the copy destination page): holds the destination node whose
 * folders are to be browsed, and the folder dialog opens on it.
 */
public final class StateSetter implements q65 {
    public final int kind;
    public final pm7 pendingFolder;

    public StateSetter(int kind, pm7 pendingFolder) {
        this.kind = kind;
        this.pendingFolder = pendingFolder;
    }

    @Override
    public final Object h(Object param) {
        this.pendingFolder.setValue((NamedNode) param);
        return kotlin.Unit.INSTANCE;
    }
}
