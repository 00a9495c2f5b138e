package unnamed;

public final class SerializerProvider {
    /**
     * Always returns the shared ProvidedSerializer instance; nothing is created per call.
     */
    public final ValueSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
