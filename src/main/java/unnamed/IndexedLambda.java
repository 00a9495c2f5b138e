package unnamed;

/**
 * One class serves several function bodies. kind 0 takes the first branch and every other kind
 * takes the default branch.
 */
public final class IndexedLambda implements ContentFunction2, Transformer {
    public final int kind;
    public final Transformer sink;

    public IndexedLambda(int kind) {
        this(kind, null);
    }

    public IndexedLambda(int kind, Transformer sink) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object input, Object second, Object third) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Transformer sink = this.sink;
        switch (kind) {
            // kind 0 and the default branch: see IndexedLambdaOtherKinds
        }
        return unit;
    }

    /**
     * Kinds 25 and 27: the span of a settings list header item, the full line, so the header
     * stands on a line of its own.
     */
    @Override
    public final Object transform(Object obj) {
        ((SharedStateHolder) obj).getClass();
        return new GridItemSpan(CollectionsKt2.toLong(SharedStateHolder.instanceCount));
    }
}
