/*
 * Abstract base whose subclasses report through isEnabled whether they are enabled.
 */
package unnamed;

public abstract class ToggleState2 {
    public abstract boolean isEnabled();
}
