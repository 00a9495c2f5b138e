package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Gives the serializer of StorageReference.
 */
public final class StorageReferenceCompanion {
    public final KSerializer<StorageReference> serializer() {
        return StorageReferenceSerializer.INSTANCE;
    }
}
