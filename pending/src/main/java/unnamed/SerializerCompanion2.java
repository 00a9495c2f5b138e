/*
 * Returns the single shared SerializerObject as the value serializer.
 */
package unnamed;

public final class SerializerCompanion2 {
    public final ValueSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
