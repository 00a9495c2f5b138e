package unnamed;

/**
 * The file filter screen's check of a new filter's name (kind 0, the one the screen builds): a blank
 * name, or the name of a filter the store already has, is refused.
 */
public final class FilterCallback implements Transformer {
    public final FileFilterStore store;
    public final int kind;

    public FilterCallback(FileFilterStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        String name = ((String) value).trim();
        return name.length() == 0 || this.store.iconsByName.containsKey(name);
    }
}
