/*
 * Supplies one shared PlaceholderBase instance through INSTANCE, adding no members.
 */
package unnamed;

public final class DefaultPlaceholder extends PlaceholderBase {
    public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
}
