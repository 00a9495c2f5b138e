package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Collection helpers of kotlin.collections.CollectionsKt under another name.
 */
public final class CollectionsKt2 {

    /** The application's base context, set at start-up for the root shell and its service. */
    public static android.content.Context context;

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSize(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static SerialBuiltinAdapter nullable(kotlinx.serialization.KSerializer serializer) {
        return SerialBuiltinAdapter.nullable(serializer);
    }

    public static SerialBuiltinAdapter makeNullable(kotlinx.serialization.KSerializer serializer) {
        return SerialBuiltinAdapter.nullable(serializer);
    }
}
