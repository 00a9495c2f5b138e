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
            case 0:
                return unitValue;
            // kind 1: see IndexedDefaultProviderOtherKinds
            case 2:
                return unitValue;
            case 3:
                return unitValue;
            case 4:
                return unitValue;
            // kind 5: see IndexedDefaultProviderOtherKinds
            case 6:
                return unitValue;
            case 7:
                return unitValue;
            case 8:
                return Boolean.TRUE;
            // kind 9: see IndexedDefaultProviderOtherKinds
            // kind 10: see IndexedDefaultProviderOtherKinds
            case 11:
                BookmarkKind[] bookmarkTypes = BookmarkKind.values();
                bookmarkTypes.getClass();
                return new NamedEnumSerializer("com.teldalor.ui.state.file.DrawerBookmarkType", bookmarkTypes);
            case 12:
                // The first commit builds a one-argument IndexedSupplier(24) here; IndexedSupplier has only
                // its (kind, payload) form, whose kind 24 opens an input connection. The settings of the
                // stored share paths' Json are LazyKeyCache kind 21, as AppSettings' first-commit line has it.
                return ErrorMapper2.create(new LazyKeyCache(21));
            case 13:
                return null;
            case 14:
                return new ListSerializer(EditorRangeBackupRecordSerializer.INSTANCE, 0);
            // kind 15: see IndexedDefaultProviderOtherKinds
            case 16:
                return new ListSerializer(EditorRecoveryReplacementSampleSerializer.INSTANCE, 0);
            // kind 17: see IndexedDefaultProviderOtherKinds
            case 18:
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            // kind 19: see IndexedDefaultProviderOtherKinds
            // kind 20: see IndexedDefaultProviderOtherKinds
            case 21:
                return CursorValues.of(Environment2.SYSTEM);
            case 22:
                return null;
            case 23:
                // A new zero-filled two-element char array per call.
                return new char[2];
            case 24:
                // Each call makes a new holder, so indices 24 and 25 never share state, though
                // both start as "".
                return StateFactory.holderOf("");
            case 25:
                return StateFactory.holderOf("");
            // kind 26: see IndexedDefaultProviderOtherKinds
            // kind 27: see IndexedDefaultProviderOtherKinds
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return provide();
    }
}
