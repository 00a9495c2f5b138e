package unnamed;

/**
 * Query with a nullable page and page size, compared by both values.
 */
public final class PagedSettingQuery {
    public final Integer page;
    public final Integer pageSize;

    public PagedSettingQuery(Integer page, Integer pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PagedSettingQuery)) return false;
        PagedSettingQuery that = (PagedSettingQuery) obj;
        // Both fields are dereferenced here and in hashCode, so a null page or pageSize throws
        // NullPointerException.
        return page.equals(that.page) && pageSize.equals(that.pageSize);
    }

    @Override
    public int hashCode() {
        // Adds page's hash to a fixed constant times 31 and multiplies by 31, with int overflow
        // wrapping, then adds pageSize's hash.
        int result = (page.hashCode() + 1559800938 * 31) * 31;
        return pageSize.hashCode() + result;
    }

    @Override
    public String toString() {
        // The type and keyword in the text are fixed. Only page and pageSize vary.
        return "SettingTargetQuery(type=device, keyword=null, page=" + page + ", pageSize=" + pageSize + ")";
    }
}
