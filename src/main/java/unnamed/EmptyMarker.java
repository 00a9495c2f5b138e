/*
 * Marker implementation with no members and no state. Instances differ only by identity.
 */
package unnamed;

public final class EmptyMarker implements Marker {
}
