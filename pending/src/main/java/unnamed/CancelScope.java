/*
 * Marker interface: a JobParent subtype that adds no members of its own.
 */
package unnamed;

public interface CancelScope extends JobParent {
}
