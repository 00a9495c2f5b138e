/*
 * Mutable holder for a tracked owner and an elapsed long.
 */
package unnamed;

public final class TimedState extends Lengths {
   public TrackedOwner owner;
   public long elapsed;
}
