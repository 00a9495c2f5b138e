package unnamed;

public final class p91 {

    /**
     * Whether the app has been granted root: true while a root main shell runs, otherwise the
     * outcome of the last su attempt, and null when su was never tried.
     */
    public static Boolean L() {
        Shell shell = AboutScreenUtils.getCachedShell();
        if (shell != null && shell.status >= Shell.ROOT_SHELL) {
            return Boolean.TRUE;
        }
        return ShellFactory.rootGranted;
    }

    /**
     * The library's nullable wrapper for a serializer.
     */
    public static SerialBuiltinAdapter K(kotlinx.serialization.KSerializer serializer) {
        return SerialBuiltinAdapter.nullable(serializer);
    }

    /** The size of a collection, or defaultSize for any other iterable. */
    public static int t(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static java.util.List O(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List N(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void i0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** A new list builder. */
    public static ov6 v() {
        return new ov6();
    }

    /** The built list of a list builder. */
    public static ov6 q(java.util.List builder) {
        return (ov6) builder;
    }
}
