/*
 * Declares an Event implementation with no state or behaviour of its own.
 */
package unnamed;

public final class NoOpHandler implements Event {}
