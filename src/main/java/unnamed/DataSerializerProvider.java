/*
 * Each call returns the shared StorageAuthorizationStartSerializer.INSTANCE.
 */
package unnamed;

public final class DataSerializerProvider {

    public final ValueSerializer serializer() {
        return StorageAuthorizationStartSerializer.INSTANCE;
    }
}
