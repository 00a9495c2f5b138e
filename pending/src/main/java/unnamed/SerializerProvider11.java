/*
 * Supplies the shared ProvidedSerializer instance on each serializer() call.
 */
package unnamed;

public final class SerializerProvider11 {

    public final e86 serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
