package unnamed;

/** A filter's key in the filter list (kind 5, the one the list builds): its id. */
public final class FilterKeyFactory implements Transformer {
    public final int kind;

    public FilterKeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        return ((FileFilter) value).id;
    }
}
