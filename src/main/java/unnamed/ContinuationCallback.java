/*
 * Fixes Kotlin's Continuation to Object results, so a frame can be resumed with any value.
 */
package unnamed;

public interface ContinuationCallback extends kotlin.coroutines.Continuation<Object> {
}
