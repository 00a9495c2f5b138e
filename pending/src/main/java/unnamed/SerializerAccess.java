/*
 * Returns the shared DeviceSessionSerializer instance as a ValueSerializer.
 */
package unnamed;

public final class SerializerAccess {
    public final ValueSerializer serializer() {
        return DeviceSessionSerializer.INSTANCE;
    }
}
