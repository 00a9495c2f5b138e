package unnamed;

/**
 * Exposes the serializer instance.
 */
public final class SerializerHolderB {

    /**
     * Every call returns the same shared serializer object.
     */
    public final ValueSerializer serializer() {
        return HolderBSerializer.INSTANCE;
    }

}
