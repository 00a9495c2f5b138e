package unnamed;

public final class SerializerCompanion {
    /** Which serializer the companion hands out: 0 for i66.a, 1 for CompanionSerializer. */
    public final int kind;

    public SerializerCompanion() {
        this(0);
    }

    public SerializerCompanion(int kind) {
        this.kind = kind;
    }

    /**
     * Every call returns the same static i66.a value; nothing is built per call.
     * Kind 1 returns the shared CompanionSerializer instance on every call.
     */
    public final e86 serializer() {
        if (this.kind == 1) {
            return CompanionSerializer.INSTANCE;
        }
        return i66.a;
    }
}
