/*
 * Returns the shared ValueSerializers instance on every call.
 */
package unnamed;

public final class SerializerProvider4 {

    public final ValueSerializer serializer() {
        return ValueSerializers.INSTANCE;
    }
}
