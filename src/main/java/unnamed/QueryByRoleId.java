/*
 * A value record of nine nullable fields: an id, a path, five Boolean flags, a sort order and a
 * comment. Equality compares every field through ColorUtils.areEqual. hashCode and toString cover
 * the same fields in declaration order.
 */
package unnamed;

public final class QueryByRoleId {
    public final Long id;
    public final String path;
    public final Boolean useAll;
    public final Boolean read;
    public final Boolean write;
    public final Boolean remove;
    public final Boolean rename;
    public final Long sortOrder;
    public final String comment;

    /**
     * Stores each argument as given, and any of them may be null.
     */
    public QueryByRoleId(Long l, String str, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, Long l2, String str2) {
        this.id = l;
        this.path = str;
        this.useAll = bool;
        this.read = bool2;
        this.write = bool3;
        this.remove = bool4;
        this.rename = bool5;
        this.sortOrder = l2;
        this.comment = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueryByRoleId)) {
            return false;
        }
        QueryByRoleId queryByRoleId = (QueryByRoleId) obj;
        // Two instances are equal only when all nine fields match, with null matching null.
        return ColorUtils.areEqual(this.id, queryByRoleId.id) && ColorUtils.areEqual(this.path, queryByRoleId.path) && ColorUtils.areEqual(this.useAll, queryByRoleId.useAll) && ColorUtils.areEqual(this.read, queryByRoleId.read) && ColorUtils.areEqual(this.write, queryByRoleId.write) && ColorUtils.areEqual(this.remove, queryByRoleId.remove) && ColorUtils.areEqual(this.rename, queryByRoleId.rename) && ColorUtils.areEqual(this.sortOrder, queryByRoleId.sortOrder) && ColorUtils.areEqual(this.comment, queryByRoleId.comment);
    }

    @Override
    public final int hashCode() {
        Long l = this.id;
        int i = 0;
        // Each step multiplies the running sum by 31 before the next field's hash is added, with
        // null counting as 0. An instance whose fields are all null hashes to 0. The int
        // arithmetic wraps silently on overflow.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.path;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.useAll;
        int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.read;
        int hashCode4 = (hashCode3 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.write;
        int hashCode5 = (hashCode4 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.remove;
        int hashCode6 = (hashCode5 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.rename;
        int hashCode7 = (hashCode6 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        Long l2 = this.sortOrder;
        int hashCode8 = (hashCode7 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str2 = this.comment;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode8 + i;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order; a null value appended through StringBuilder.append
        // shows as the text null.
        StringBuilder sb = new StringBuilder("QueryByRoleId(id=");
        sb.append(this.id);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", useAll=");
        sb.append(this.useAll);
        sb.append(", read=");
        sb.append(this.read);
        sb.append(", write=");
        sb.append(this.write);
        sb.append(", remove=");
        sb.append(this.remove);
        sb.append(", rename=");
        sb.append(this.rename);
        sb.append(", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", comment=");
        return DescriptorHelper.formatBuilder(sb, this.comment, ")");
    }
}
