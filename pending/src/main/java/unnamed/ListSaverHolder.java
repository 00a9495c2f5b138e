/*
 * Abstract ContextElement base that exposes one shared static Tracing instance, built with 29, as
 * saver.
 */
package unnamed;

public abstract class ListSaverHolder implements ContextElement {
    public static final Tracing saver = new Tracing(29);
}
