/*
 * One-method handler that takes an ActionInput and an nl1 continuation and returns an Object.
 */
package unnamed;

public interface ControlRequestHandler {
    Object invoke(ActionInput input, nl1 continuation);
}
