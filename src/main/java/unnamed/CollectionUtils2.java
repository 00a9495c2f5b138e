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
}
