package unnamed;

/**
 * The span of a page settings header item: the full line, so the header stands on a line of its
 * own (kind 12 the drawer pages header, kind 13 the file view header).
 */
public final class SectionKeyLambda implements Transformer {
    public final int kind;

    public SectionKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {
        ((SharedStateHolder) obj).getClass();
        return new xc5(CollectionsKt2.toLong(SharedStateHolder.instanceCount));
    }
}
