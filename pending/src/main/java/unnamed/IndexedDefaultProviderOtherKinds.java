package unnamed;

// Cases of IndexedDefaultProvider for kinds that nothing in the build constructs; kept out of the build.
// Kinds 6, 7, 8, 15, 17 and 18 are built by PointerHandler, CacheHolder, EditorRecoveryJournal and
// EditorSearchHistoryEntry, which wait; the others are built nowhere.
public final class IndexedDefaultProviderOtherKinds {
    /** The fields of IndexedDefaultProvider that these cases read. */
    static final class IndexedDefaultProvider {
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
            case 1:
                // Initial text state: empty text with a collapsed range packed from (0, 0).
                return StateFactory.holderOf(new TextState(TextRanges.packRange(0, 0), 4, ""));
            case 2:
                return unitValue;
            case 3:
                return unitValue;
            case 4:
                return unitValue;
            case 5:
                return AttributeKeys.named("io.ktor.client.plugins.SaveBody");
            case 6:
                return unitValue;
            case 7:
                return unitValue;
            case 8:
                return Boolean.TRUE;
            case 9:
                // The resource key and its single path are paired here; renaming the file needs
                // both to change.
                return new ImageResource("drawable:app_icon", AppHelpers3.setOf(new ResourcePath("composeResources/com.teldalor.composeapp.generated.resources/drawable/app_icon.png")));
            case 10:
                return new ImageResource("drawable:tray_icon", AppHelpers3.setOf(new ResourcePath("composeResources/com.teldalor.composeapp.generated.resources/drawable/tray_icon.png")));
            case 13:
                return null;
            case 14:
                return new ListSerializer(EditorRangeBackupRecordSerializer.INSTANCE, 0);
            case 15:
                return new ListSerializer(EditorListElementSerializer.INSTANCE, 0);
            case 16:
                return new ListSerializer(EditorRecoveryReplacementSampleSerializer.INSTANCE, 0);
            case 17:
                EditorSearchMode[] searchModes = EditorSearchMode.values();
                searchModes.getClass();
                return new NamedEnumSerializer("com.teldalor.editor.EditorSearchMode", searchModes);
            case 18:
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            case 19:
                EditorTextEncoding[] textEncodings = EditorTextEncoding.values();
                textEncodings.getClass();
                return new NamedEnumSerializer("com.teldalor.editor.EditorTextEncoding", textEncodings);
            case 20:
                EditorSearchDirection[] searchDirections = EditorSearchDirection.values();
                searchDirections.getClass();
                return new NamedEnumSerializer("com.teldalor.editor.EditorSearchDirection", searchDirections);
            case 21:
                return CursorValues.of(Environment2.INSTANCE);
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
            case 26:
                return StateFactory.holderOf(TypeFilter.All);
            case 27:
                return StateFactory.holderOf(ScopeFilter.All);
            default:
                return null;
        }
    }
    }
}
