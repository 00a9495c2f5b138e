/*
 * Returns the shared Serializer5.INSTANCE as its e86 serializer on each call.
 */
package unnamed;

public final class SerializerHolder5 {
    public final e86 serializer() {
        return Serializer5.INSTANCE;
    }
}
