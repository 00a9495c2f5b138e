package unnamed;

/**
 * A serializer of the tree, seen through the library's KSerializer.
 */
public interface ValueDeserializer extends kotlinx.serialization.KSerializer {
}
