package unnamed;

/**
 * The item span of the appearance settings' language rows (27 the description, 28 each language):
 * the full line.
 */
public final class LanguageItemSpan implements Transformer {
    public final int kind;

    public LanguageItemSpan(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object input) {
        switch (this.kind) {
            // The input is only null-checked; the result always comes from the shared base value.
            case 27: {
                ((SharedStateHolder) input).getClass();
                long packed = CollectionsKt2.toLong(SharedStateHolder.instanceCount);
                return new GridItemSpan(packed);
            }
            case 28: {
                ((SharedStateHolder) input).getClass();
                long packed2 = CollectionsKt2.toLong(SharedStateHolder.instanceCount);
                return new GridItemSpan(packed2);
            }
        }
        return null;
    }
}
