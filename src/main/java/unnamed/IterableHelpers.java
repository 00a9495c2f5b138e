package unnamed;

/** The standard library's iterable functions, as the compiled code calls them. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    /** joinToString; see CollectionHelpers.joinToString for the mask. */
    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionHelpers.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
