package unnamed;

/**
 * A descriptor of the tree, seen through the library's SerialDescriptor.
 */
public interface TypeDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
