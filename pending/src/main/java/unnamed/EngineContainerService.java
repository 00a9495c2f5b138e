/*
 * Marker interface that adds no members to ReadOnly.
 */
package unnamed;

public interface EngineContainerService extends ReadOnly {
}
