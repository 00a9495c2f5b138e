/*
 * Hands out the shared KeyInfoSerializer singleton as the serializer for keys.
 */
package unnamed;

public final class KeySerializerProvider {

    public final ValueSerializer serializer() {
        return KeyInfoSerializer.INSTANCE;
    }
}
