package unnamed;

/**
 * Supplies one fixed kind of value per index.
 */
public final class IndexedDefaultProvider implements ActionCallback {
    public final int index;

    public IndexedDefaultProvider(int i) {
        this.index = i;
    }

    public final Object provide() {
        // Indices 0, 2–4, 6 and 7 return the shared UnitValue. Indices 13, 22 and anything outside
        // 0–27 return null. The other cases build a new object on every call.
        int i = this.index;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            // kinds 0 to 10, 13 to 27 and the default: see IndexedDefaultProviderOtherKinds
            case 11:
                BookmarkKind[] bookmarkTypes = BookmarkKind.values();
                bookmarkTypes.getClass();
                return new NamedEnumSerializer("com.teldalor.ui.state.file.DrawerBookmarkType", bookmarkTypes);
            case 12:
                // The first commit builds a one-argument IndexedSupplier(24) here; IndexedSupplier has only
                // its (kind, payload) form, whose kind 24 opens an input connection. The settings of the
                // stored share paths' Json are LazyKeyCache kind 21, as AppSettings' first-commit line has it.
                return ErrorMapper2.create(new LazyKeyCache(21));
        }
        throw new IllegalStateException("kind " + i);
    }

    @Override
    public final Object invoke() {
        return provide();
    }
}
