package unnamed;

/**
 * A descriptor of the tree, seen through the library's SerialDescriptor.
 */
public interface az8 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
