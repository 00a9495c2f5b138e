/*
 * Mutable Binding that pairs an event handler with a scheduler value.
 */
package unnamed;

public final class BindingPair implements Binding {
    public EventHandler handler;
    public ECPoint2 scheduler;
}
