/*
 * Marker interface extending MarkerBase that declares nothing of its own.
 */
package unnamed;

public interface RenderableMarker extends MarkerBase {
}
