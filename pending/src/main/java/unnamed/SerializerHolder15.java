/*
 * Exposes SerializerHolder15Serializer.INSTANCE as this type's serializer.
 */
package unnamed;

public final class SerializerHolder15 {

    public final ValueSerializer serializer() {
        return SerializerHolder15Serializer.INSTANCE;
    }
}
