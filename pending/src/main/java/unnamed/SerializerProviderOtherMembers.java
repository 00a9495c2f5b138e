package unnamed;

// Members of SerializerProvider that nothing in the tree calls, kept out of the build: the
// companion-style serializer() (nothing builds a SerializerProvider without a kind, and
// ProvidedSerializer is held by no file).
public final class SerializerProviderOtherMembers {
    /**
     * Always returns the shared ProvidedSerializer instance; nothing is created per call.
     */
    public final ValueSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
