package unnamed;

// Cases of IndexedDefaultProvider for kinds that nothing in the build constructs, reading types the
// build does not hold; kept out of the build. Kinds 15 and 17 are built by EditorRecoveryJournal and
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
            case 1:
                // Initial text state: empty text with a collapsed range packed from (0, 0).
                return StateFactory.holderOf(new TextState(TextRanges.packRange(0, 0), 4, ""));
            case 5:
                return AttributeKeys.named("io.ktor.client.plugins.SaveBody");
            case 9:
                // The resource key and its single path are paired here; renaming the file needs
                // both to change.
                return new ImageResource("drawable:app_icon", AppHelpers3.setOf(new ResourcePath("composeResources/com.teldalor.composeapp.generated.resources/drawable/app_icon.png")));
            case 10:
                return new ImageResource("drawable:tray_icon", AppHelpers3.setOf(new ResourcePath("composeResources/com.teldalor.composeapp.generated.resources/drawable/tray_icon.png")));
            case 15:
                return new ListSerializer(EditorListElementSerializer.INSTANCE, 0);
            case 17:
                EditorSearchMode[] searchModes = EditorSearchMode.values();
                searchModes.getClass();
                return new NamedEnumSerializer("com.teldalor.editor.EditorSearchMode", searchModes);
            case 19:
                EditorTextEncoding[] textEncodings = EditorTextEncoding.values();
                textEncodings.getClass();
                return new NamedEnumSerializer("com.teldalor.editor.EditorTextEncoding", textEncodings);
            case 20:
                EditorSearchDirection[] searchDirections = EditorSearchDirection.values();
                searchDirections.getClass();
                return new NamedEnumSerializer("com.teldalor.editor.EditorSearchDirection", searchDirections);
            case 26:
                return StateFactory.holderOf(TypeFilter.All);
            case 27:
                return StateFactory.holderOf(ScopeFilter.All);
        }
        return null;
    }
    }
}
