/*
 * Supplies layout parent data by reusing an incoming LayoutParentData or creating one, then
 * pointing its entry at a new EntryWrapper around the current cache holder.
 */
package unnamed;

public final class CacheBinding extends NodeOwner implements ParentDataNode {
    public CacheEntryHolder cache;

    @Override
    public final Object modifyParentData(Density2 density, Object parentData) {
        LayoutParentData data;
        if (parentData instanceof LayoutParentData) {
            data = (LayoutParentData) parentData;
        } else {
            data = null;
        }
        // A null or any other type is replaced, not merged.
        if (data == null) {
            data = new LayoutParentData();
        }
        CacheEntryHolder cache = this.cache;
        data.entry = new EntryWrapper(cache);
        return data;
    }
}
