/*
 * Adds no members; any implementer is also a MarkerInterface.
 */
package unnamed;

public interface MarkerInterface2 extends MarkerInterface {}
