package unnamed;

/**
 * Exposes the serializer instance.
 */
public final class SerializerHolderA {

    /**
     * Every call returns the same shared serializer object.
     */
    public final ValueSerializer serializer() {
        return HolderASerializer.INSTANCE;
    }
}
