package unnamed;

/**
 * A descriptor of the tree, seen through the library's SerialDescriptor.
 */
public interface ElementDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {

    default kotlinx.serialization.descriptors.SerialDescriptor elementAt(int index) {
        return getElementDescriptor(index);
    }

    default boolean isOptional(int index) {
        return isElementOptional(index);
    }
}
