/*
 * A Handler whose only member is an empty public constructor.
 */
package unnamed;

public final class NoOpHandler2 implements Handler {
   public NoOpHandler2() {
   }
}
