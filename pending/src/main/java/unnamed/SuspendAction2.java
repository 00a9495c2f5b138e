/*
 * Declares one step that takes an ActionScope and a continuation and returns an Object.
 */
package unnamed;

public interface SuspendAction2 {
    Object step(ActionScope scope, ContinuationImpl continuation);
}
