package unnamed;

/**
 * Holds the destination node whose folders are to be browsed; the folder dialog opens on it.
 */
public final class FolderPickSetter implements q65 {
    public final pm7 pendingFolder;

    public FolderPickSetter(pm7 pendingFolder) {
        this.pendingFolder = pendingFolder;
    }

    @Override
    public final Object h(Object param) {
        this.pendingFolder.setValue((NamedNode) param);
        return kotlin.Unit.INSTANCE;
    }
}
