/*
 * Provides a shared INSTANCE of a BaseElement subclass that adds no members.
 */
package unnamed;

public final class DefaultElement extends BaseElement {
    public static final DefaultElement INSTANCE = new DefaultElement();
}
