package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The generated serializer of an item path, which the spool's serializer writes its target with.
 */
public final class SerializerObject {
    public static final KSerializer INSTANCE = ItemPath.Companion.serializer();
}
