/*
 * Wraps one composable content lambda, fixed at construction.
 */
package unnamed;

public final class ContentHolder {
    public final ComposeLambda4 content;

    public ContentHolder(ComposeLambda4 content) {
        this.content = content;
    }
}
