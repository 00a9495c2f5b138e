/*
 * Hands out the single shared GeneratedSerializer14 instance as the serializer.
 */
package unnamed;

public final class SerializerHolder14 {
    public final ValueSerializer serializer() {
        return GeneratedSerializer14.INSTANCE;
    }
}
