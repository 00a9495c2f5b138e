/*
 * Hands out the shared SerializerInstance.INSTANCE as its value serializer.
 */
package unnamed;

public final class SerializerProvider7 {
    public final ValueSerializer serializer() {
        return SerializerInstance.INSTANCE;
    }
}
