package unnamed;

/**
 * A serializer of the tree; it is the library's KSerializer, so values pass to Json unchanged.
 */
public interface KSerializer extends e86 {
}
