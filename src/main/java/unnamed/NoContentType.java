package unnamed;

/** A lazy list's default content type: none, every item of one type. */
public final class NoContentType implements Transformer {
    @Override
    public final Object transform(Object value) {
        return null;
    }
}
