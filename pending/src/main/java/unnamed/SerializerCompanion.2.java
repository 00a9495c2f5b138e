package unnamed;

public final class SerializerCompanion {
    /**
     * Returns the shared CompanionSerializer instance on every call.
     */
    public final KSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
