package unnamed;

/**
 * A type that carries no members: values are told apart only by being markers.
 */
public interface Marker {
}
