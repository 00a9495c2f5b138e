/*
 * Serializable value record for one editor search: its mode, query list, encoding, case-sensitive
 * and whole-word flags, direction and update time. One constructor checks a presence mask and is
 * used on deserialization; the other null-checks its enum arguments. equals, hashCode and toString
 * cover all seven fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@Serializable2
public final class EditorSearchHistoryEntry {
    public static final EditorSearchHistoryCompanion Companion = new EditorSearchHistoryCompanion();
    /**
     * One slot per field in constructor order. Slots 0, 1, 2 and 5 (mode, queries, encoding,
     * direction) hold lazily built values from providers 17 to 20; the two booleans and the long
     * have null slots.
     */
    public static final LazyValue[] serializers;
    public final SearchDirection direction;
    public final boolean caseSensitive;
    public final Mode encoding;
    public final List queries;
    public final SearchMode mode;
    public final long updatedAt;
    public final boolean wholeWord;

    static {
        IndexedDefaultProvider indexedDefaultProvider = new IndexedDefaultProvider(17);
        InitializationMode initializationMode = InitializationMode.PUBLICATION;
        serializers = new LazyValue[]{b8d.J(initializationMode, indexedDefaultProvider), b8d.J(initializationMode, new IndexedDefaultProvider(18)), b8d.J(initializationMode, new IndexedDefaultProvider(19)), null, null, b8d.J(initializationMode, new IndexedDefaultProvider(20)), null};
    }

    // Deserialization constructor: all seven fields must be present.
    public EditorSearchHistoryEntry(int i, SearchMode searchMode, List list, Mode mode, boolean z, boolean z2, SearchDirection searchDirection, long j) {
        // Bits 0 to 6 of the mask stand for the seven fields. A mask of 95 lacks bit 5, the
        // direction, so 95 & 127 differs from 127 and the call reports the missing fields.
        if (127 != (i & 127)) {
            SerialUtils.throwMissingFields(i, 127, EditorSearchHistoryEntrySerializer.INSTANCE.getDescriptor());
            // If throwMissingFields ever returned, throw null would raise a NullPointerException,
            // so a partial mask never yields an object.
            throw null;
        }
        // No null checks happen on this path, unlike the public constructor.
        this.mode = searchMode;
        this.queries = list;
        this.encoding = mode;
        this.caseSensitive = z;
        this.wholeWord = z2;
        this.direction = searchDirection;
        this.updatedAt = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorSearchHistoryEntry)) {
            return false;
        }
        EditorSearchHistoryEntry editorSearchHistoryEntry = (EditorSearchHistoryEntry) obj;
        if (this.mode != editorSearchHistoryEntry.mode) {
            return false;
        }
        // mode is checked first as a cheap early exit. Only queries goes through nullSafeEquals;
        // the remaining fields compare with ==.
        return Equality.nullSafeEquals(this.queries, editorSearchHistoryEntry.queries) && this.encoding == editorSearchHistoryEntry.encoding && this.caseSensitive == editorSearchHistoryEntry.caseSensitive && this.wholeWord == editorSearchHistoryEntry.wholeWord && this.direction == editorSearchHistoryEntry.direction && this.updatedAt == editorSearchHistoryEntry.updatedAt;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier chain over the same seven fields as equals, in declaration order from mode
        // to updatedAt, so equal entries always get equal hashes.
        return Long.hashCode(this.updatedAt) + ((this.direction.hashCode() + HashUtils.mixBoolean(HashUtils.mixBoolean((this.encoding.hashCode() + HashUtils.mixList(this.mode.hashCode() * 31, 31, this.queries)) * 31, 31, this.caseSensitive), 31, this.wholeWord)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbR = new StringBuilder("EditorSearchHistoryEntry(mode=");
        sbR.append(this.mode);
        sbR.append(", queries=");
        sbR.append(this.queries);
        sbR.append(", encoding=");
        sbR.append(this.encoding);
        sbR.append(", caseSensitive=");
        sbR.append(this.caseSensitive);
        sbR.append(", wholeWord=");
        sbR.append(this.wholeWord);
        sbR.append(", direction=");
        sbR.append(this.direction);
        sbR.append(", updatedAt=");
        // appendAndClose writes updatedAt followed by the closing parenthesis.
        return CursorValues.appendAndClose(sbR, this.updatedAt, ")");
    }

    public EditorSearchHistoryEntry(SearchMode mode, ArrayList arrayList, Mode mode2, boolean z, boolean z2, SearchDirection searchDirection, long j) {
        // getClass throws NullPointerException for a null mode, encoding or direction. The list is
        // not checked and the given reference is stored.
        mode.getClass();
        mode2.getClass();
        searchDirection.getClass();
        this.mode = mode;
        this.queries = arrayList;
        this.encoding = mode2;
        this.caseSensitive = z;
        this.wholeWord = z2;
        this.direction = searchDirection;
        this.updatedAt = j;
    }
}
