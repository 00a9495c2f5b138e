/*
 * serializer() always returns the single HeldTypeSerializer.INSTANCE object.
 */
package unnamed;

public final class SerializerHolder6 {
    public final KSerializer serializer() {
        return HeldTypeSerializer.INSTANCE;
    }
}
