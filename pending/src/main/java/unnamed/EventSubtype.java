/*
 * A marker interface: an Event subtype that adds no members of its own.
 */
package unnamed;

public interface EventSubtype extends Event {}
