package unnamed;

public final class CollectionUtils2 {

    public static SerialBuiltinAdapter nullable(kotlinx.serialization.KSerializer serializer) {
        return SerialBuiltinAdapter.nullable(serializer);
    }

    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** The size of a collection, or defaultSize for any other iterable (the standard library's collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    /** The packed span of a lazy grid item that takes lineSpan cells (the real GridItemSpan). */
    public static long packSpan(int lineSpan) {
        return androidx.compose.foundation.lazy.grid.LazyGridSpanKt.GridItemSpan(lineSpan);
    }

    /** Fails as an index count past Int.MAX_VALUE does. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
