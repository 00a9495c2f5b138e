package unnamed;

public final class SerializerProvider6 {
    /**
     * Returns the shared serializer from SerializerHolder rather than building a serializer on each call.
     */
    public final e86 serializer() {
        return new SerializerHolder().serializer();
    }
}
