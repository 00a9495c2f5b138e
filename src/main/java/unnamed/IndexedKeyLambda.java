package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key or content type of a lazy list's item at an index: the mapper applied to the list's
 * element there. The kind only tells the call sites apart.
 */
public final class IndexedKeyLambda implements Function1 {
    public final int kind;
    public final Transformer mapper;
    public final List list;

    public IndexedKeyLambda(int kind, Transformer mapper, List list) {
        this.kind = kind;
        this.mapper = mapper;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.mapper.transform(this.list.get(((Integer) obj).intValue()));
    }
}
