package unnamed;

/**
 * Item functions of the lazy lists, chosen by kind: 24 the device messages list's item key (the
 * device id itself), 25 its content type (none, every item of one type).
 */
public final class IndexKeyFunction implements Transformer {
    public final int kind;

    public IndexKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        if (this.kind == 24) {
            return (String) value;
        }
        return null;
    }
}
