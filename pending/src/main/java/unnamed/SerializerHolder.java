/*
 * Returns the one shared SerializerObject.INSTANCE on each call to serializer.
 */
package unnamed;

public final class SerializerHolder {
    public final ValueSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
