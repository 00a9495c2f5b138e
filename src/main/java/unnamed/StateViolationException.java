/*
 * Is an IllegalStateException built from a message; both constructors pass only the message to the
 * superclass.
 */
package unnamed;

public class StateViolationException extends IllegalStateException {

   public StateViolationException(String message) {
      super(message);
   }

   public StateViolationException(String message, int marker) {
      super(message);
   }
}
