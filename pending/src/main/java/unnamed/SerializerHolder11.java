/*
 * Returns ModelSerializers.INSTANCE as its ValueSerializer and holds no state of its own.
 */
package unnamed;

public final class SerializerHolder11 {

    public final ValueSerializer serializer() {
        return ModelSerializers.INSTANCE;
    }
}
