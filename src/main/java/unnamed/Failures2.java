/*
 * fail always throws IllegalStateException with the given message, so it never returns.
 */
package unnamed;

public abstract class Failures2 {
    public static final void fail(String str) {
        throw new IllegalStateException(str);
    }
}
