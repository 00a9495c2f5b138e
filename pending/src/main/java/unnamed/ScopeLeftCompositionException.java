/*
 * A composition error with one of two fixed messages: variant 1 picks the coroutine-scope one, and
 * any other value picks the rememberCoroutineScope one.
 */
package unnamed;

public final class ScopeLeftCompositionException extends CompositionException {
    public ScopeLeftCompositionException(int variant) {
        super(variant == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition", 1);
    }
}
