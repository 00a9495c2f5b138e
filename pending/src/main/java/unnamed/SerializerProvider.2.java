package unnamed;

public final class SerializerProvider
{
    /**
     * Always returns the same shared ValueSerializerImpl.INSTANCE.
     */
    public final ValueSerializer serializer() {
        return ValueSerializerImpl.INSTANCE;
    }
}
