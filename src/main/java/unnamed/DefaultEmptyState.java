/*
 * Provides one shared StatusContent, reachable as INSTANCE, adding no fields or behaviour.
 */
package unnamed;

public final class DefaultEmptyState extends StatusContent {

    public static final DefaultEmptyState INSTANCE = new DefaultEmptyState();
}
