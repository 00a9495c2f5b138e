package unnamed;

public final class SerializerProvider6 {
    /**
     * Returns the shared SerializerHolder.INSTANCE rather than building a serializer on each call.
     */
    public final e86 serializer() {
        return SerializerHolder.INSTANCE;
    }
}
