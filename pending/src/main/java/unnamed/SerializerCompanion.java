package unnamed;

public final class SerializerCompanion {
    /**
     * Every call returns the same static i66.a value; nothing is built per call.
     */
    public final e86 serializer() {
        return i66.a;
    }
}
