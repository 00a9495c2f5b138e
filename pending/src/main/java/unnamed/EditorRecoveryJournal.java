/*
 * Serializable record of a paged text source. It holds the source size, an optional update time
 * and revision, the page size, the encoding, an optional newline conversion, the current page and
 * the list of pages. One constructor takes a presence mask and checks the required fields, and the
 * other takes all values directly. equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;

import java.util.List;

@Serializable
public final class EditorRecoveryJournal {
    public static final BookmarkSerializerProvider Companion = new BookmarkSerializerProvider();
    /**
     * One lazy slot per field, in mask-bit order. Only index 7, for pages, holds a value: a Lazy
     * built from IndexedDefaultProvider(15) in PUBLICATION mode. In that mode concurrent first
     * access may run the initializer more than once, but all callers see one published value.
     */
    public static final Lazy[] childSerializers;
    public final long currentPage;
    public final String encoding;
    public final String newlineConversion;
    public final int pageSize;
    public final List pages;
    public final String sourceRevision;
    public final long sourceSize;
    public final Long sourceUpdatedAt;

    static {
        IndexedDefaultProvider indexedDefaultProvider = new IndexedDefaultProvider(15);
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, b8d.J(LazyThreadSafetyMode.PUBLICATION, indexedDefaultProvider)};
    }

    public EditorRecoveryJournal(int mask, long sourceSize, Long sourceUpdatedAt, String sourceRevision, int pageSize, String encoding, String newlineConversion, long currentPage, List pages) {
        // 0xd9: sourceSize, pageSize, encoding, currentPage and pages are required
        if (217 != (mask & 0xd9)) {
            // A mask such as 0xd8 lacks the sourceSize bit, so masking with 0xd9 does not give
            // 217, and hs6.t receives the mask, the required set and the descriptor. throw null
            // follows in case that call returns.
            hs6.t(mask, 217, EditorRecoveryJournalSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sourceSize = sourceSize;
        // An optional field whose bit is absent becomes null: bit 2 for sourceUpdatedAt, 4 for
        // sourceRevision and 32 for newlineConversion. For example, mask 0xdb keeps
        // sourceUpdatedAt and sets the other two to null.
        if ((mask & 2) == 0) {
            this.sourceUpdatedAt = null;
        } else {
            this.sourceUpdatedAt = sourceUpdatedAt;
        }
        if ((mask & 4) == 0) {
            this.sourceRevision = null;
        } else {
            this.sourceRevision = sourceRevision;
        }
        this.pageSize = pageSize;
        this.encoding = encoding;
        if ((mask & 32) == 0) {
            this.newlineConversion = null;
        } else {
            this.newlineConversion = newlineConversion;
        }
        this.currentPage = currentPage;
        this.pages = pages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorRecoveryJournal)) {
            return false;
        }
        EditorRecoveryJournal editorRecoveryJournal = (EditorRecoveryJournal) obj;
        // Fields are compared in declaration order, and the first difference returns false.
        // Nullable and object fields go through q26.q.
        if (this.sourceSize != editorRecoveryJournal.sourceSize || !q26.q(this.sourceUpdatedAt, editorRecoveryJournal.sourceUpdatedAt) || !q26.q(this.sourceRevision, editorRecoveryJournal.sourceRevision) || this.pageSize != editorRecoveryJournal.pageSize || !q26.q(this.encoding, editorRecoveryJournal.encoding) || !q26.q(this.newlineConversion, editorRecoveryJournal.newlineConversion) || this.currentPage != editorRecoveryJournal.currentPage || !q26.q(this.pages, editorRecoveryJournal.pages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and multiplies by 31, with null optional fields counting
        // as 0. pages is added last, without a multiply.
        int hash = Long.hashCode(this.sourceSize) * 31;
        Long updatedAt = this.sourceUpdatedAt;
        int hash1 = (hash + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String revision = this.sourceRevision;
        int hash2 = (hash1 + (revision == null ? 0 : revision.hashCode())) * 31;
        int hash3 = HashHelpers.hashInt(this.pageSize, hash2, 31);
        int hash4 = HashUtils.hashString(this.encoding, hash3, 31);
        String conversion = this.newlineConversion;
        int hash5 = (hash4 + (conversion != null ? conversion.hashCode() : 0)) * 31;
        int hash6 = HashUtils.hashLong(this.currentPage, hash5, 31);
        return this.pages.hashCode() + hash6;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EditorRecoveryJournal(sourceSize=");
        builder.append(this.sourceSize);
        builder.append(", sourceUpdatedAt=");
        builder.append(this.sourceUpdatedAt);
        builder.append(", sourceRevision=");
        builder.append(this.sourceRevision);
        builder.append(", pageSize=");
        builder.append(this.pageSize);
        BuilderHelpers.appendPairs(builder, ", encoding=", this.encoding, ", newlineConversion=", this.newlineConversion);
        BuilderLongs.appendLong(builder, ", currentPage=", this.currentPage, ", pages=");
        return HashUtils.appendAndClose(builder, this.pages, ")");
    }

    /**
     * Builds the journal with every value as given, including null optional fields, with no mask
     * check.
     */
    public EditorRecoveryJournal(long sourceSize, Long sourceUpdatedAt, String sourceRevision, int pageSize, String encoding, String newlineConversion, long currentPage, List pages) {
        this.sourceSize = sourceSize;
        this.sourceUpdatedAt = sourceUpdatedAt;
        this.sourceRevision = sourceRevision;
        this.pageSize = pageSize;
        this.encoding = encoding;
        this.newlineConversion = newlineConversion;
        this.currentPage = currentPage;
        this.pages = pages;
    }
}
