/*
 * Supplies the shared serializer singleton for its companion type.
 */
package unnamed;

public final class SerializerProvider15 {
    public final ValueSerializer serializer() {
        return SerializerProvider15Serializer.INSTANCE;
    }
}
