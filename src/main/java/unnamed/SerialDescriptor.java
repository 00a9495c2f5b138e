package unnamed;

/**
 * A descriptor of the tree: the library's SerialDescriptor under each of the tree's names.
 */
public interface SerialDescriptor extends fba, ElementDescriptor, EncoderScope, TypeDescriptor, az8 {
}
