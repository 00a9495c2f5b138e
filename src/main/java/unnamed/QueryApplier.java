package unnamed;

/**
 * Kind 12: the filter sheet's apply button. The typed query becomes the one the list is searched
 * with, and the sheet closes.
 */
public final class QueryApplier implements ActionCallback {
    public final MutableScreenState draftQuery;
    public final MutableScreenState searchQuery;
    public final MutableScreenState sheetOpen;
    public final int kind;

    public QueryApplier(MutableScreenState draftQuery, MutableScreenState searchQuery, MutableScreenState sheetOpen, int kind) {
        this.draftQuery = draftQuery;
        this.searchQuery = searchQuery;
        this.sheetOpen = sheetOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.searchQuery.setValue(this.draftQuery.getValue());
        this.sheetOpen.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
