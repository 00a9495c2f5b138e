/*
 * Marker implementation that declares no fields or methods, so it carries no state.
 */
package unnamed;

public final class NoOpMarker implements Marker {
}
