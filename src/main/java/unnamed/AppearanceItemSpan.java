package unnamed;

/**
 * The item span of the appearance settings rows (section header, theme mode, dynamic colour,
 * custom colour controls, language header): each row takes the full line.
 */
public final class AppearanceItemSpan implements Transformer {
    public final int kind;

    public AppearanceItemSpan(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object object) {
        switch (this.kind) {
            case 12: {
                SharedStateHolder holder = (SharedStateHolder)object;
                holder.getClass();
                long span = CollectionUtils2.packSpan(SharedStateHolder.instanceCount);
                return new GridItemSpan(span);
            }
            case 11: {
                SharedStateHolder holder = (SharedStateHolder)object;
                holder.getClass();
                long span = CollectionUtils2.packSpan(SharedStateHolder.instanceCount);
                return new GridItemSpan(span);
            }
            case 10: {
                SharedStateHolder holder = (SharedStateHolder)object;
                holder.getClass();
                long span = CollectionUtils2.packSpan(SharedStateHolder.instanceCount);
                return new GridItemSpan(span);
            }
            case 9: {
                SharedStateHolder holder = (SharedStateHolder)object;
                holder.getClass();
                long span = CollectionUtils2.packSpan(SharedStateHolder.instanceCount);
                return new GridItemSpan(span);
            }
            case 8: {
                SharedStateHolder holder = (SharedStateHolder)object;
                holder.getClass();
                long span = CollectionUtils2.packSpan(SharedStateHolder.instanceCount);
                return new GridItemSpan(span);
            }
            default: {
                // kind 13, the custom colour toggle's row: the same span (SwitchFunction case 13).
                SharedStateHolder holder = (SharedStateHolder)object;
                holder.getClass();
                long span = CollectionUtils2.packSpan(SharedStateHolder.instanceCount);
                return new GridItemSpan(span);
            }
        }
    }
}
