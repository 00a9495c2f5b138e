/*
 * An abstract type that adds nothing to ToggleState2, so its subclasses get all their behaviour
 * from there.
 */
package unnamed;

public abstract class AbstractContentItem extends ToggleState2 {}
