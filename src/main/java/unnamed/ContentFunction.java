/*
 * Acts as a one-argument predicate over favorite and recent file entries, filtering them by the
 * EntryTypeFilter held in a shared screen state. The constructor records a method name and
 * signature for the reference according to kind, and transform picks the entry type and test by
 * the same kind. Kind 0 tests a FileFavorite and kind 2 tests a FileRecent, and each returns a
 * Boolean.
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

public final class ContentFunction extends AdaptedFunctionReference implements Transformer {
    public final int kind;
    public final Object target;

    public ContentFunction(int i, MutableScreenState mutableScreenState) {
        // Kind 1 gets the name matchesPin and all other kinds get matchesEntryType. Kinds 1 and 2
        // each have their own signature string, and every other kind uses the favorite entry-type
        // signature.
        super(1, BitSpread.class, i != 1 ? "matchesEntryType" : "matchesPin",
                i != 1 ? i != 2 ? "Content$matchesEntryType(Landroidx/compose/runtime/MutableState;Lcom/teldalor/db/FileFavorite;)Z" : "Content$matchesEntryType(Landroidx/compose/runtime/MutableState;Lcom/teldalor/db/FileRecent;)Z" : "Content$matchesPin(Landroidx/compose/runtime/MutableState;Lcom/teldalor/db/FileFavorite;)Z", 0);
        this.kind = i;
        // Stored as Object and cast back to MutableScreenState in each branch.
        this.target = mutableScreenState;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        int i = this.kind;
        Object matchesEntryType = null;
        Object matchesPin = null;
        Object matchesRecentType = null;
        switch (i) {
            case 0:
                FileFavorite fileFavorite = (FileFavorite) obj;
                MutableScreenState mutableScreenState = (MutableScreenState) this.target;
                fileFavorite.getClass();
                boolean isDirectory = fileFavorite.isDirectory;
                // Filter ordinal 0 accepts every entry, 1 accepts only files and 2 accepts only
                // directories; for example, a directory under ordinal 1 yields FALSE.
                switch (((EntryTypeFilter) mutableScreenState.getValue()).ordinal()) {
                    case 0:
                        matchesEntryType = Boolean.TRUE;
                        break;
                    case 1:
                        if (!isDirectory) {
                            matchesEntryType = Boolean.TRUE;
                        } else {
                            matchesEntryType = Boolean.FALSE;
                        }
                        break;
                    case 2:
                        matchesEntryType = Boolean.valueOf(isDirectory);
                        break;
                    default:
                        Unreachable.fail();
                        break;
                }
                return matchesEntryType;
            // kind 1: see ContentFunctionOtherKinds
            case 2:
                FileRecent fileRecent = (FileRecent) obj;
                MutableScreenState mutableScreenState3 = (MutableScreenState) this.target;
                fileRecent.getClass();
                boolean isRecentDirectory = fileRecent.isDirectory;
                // The same three-way test as kind 0, applied to the isDirectory flag of a recent
                // entry.
                switch (((EntryTypeFilter) mutableScreenState3.getValue()).ordinal()) {
                    case 0:
                        matchesRecentType = Boolean.TRUE;
                        break;
                    case 1:
                        if (!isRecentDirectory) {
                            matchesRecentType = Boolean.TRUE;
                        } else {
                            matchesRecentType = Boolean.FALSE;
                        }
                        break;
                    case 2:
                        matchesRecentType = Boolean.valueOf(isRecentDirectory);
                        break;
                    default:
                        Unreachable.fail();
                        break;
                }
                return matchesRecentType;
            // default: see ContentFunctionOtherKinds
        }
        // Any kind other than 0 or 2 reaches this line and returns UnitValue.INSTANCE instead of a
        // Boolean.
        return UnitValue.INSTANCE;
    }

    // The constructor of kind 3 (a TextInputNode): see ContentFunctionOtherKinds
}
