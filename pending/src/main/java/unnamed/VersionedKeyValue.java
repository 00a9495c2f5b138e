/*
 * Message type with two fields built on ca5: version as field 1 and keyValue as field 2. The
 * static block registers a single DEFAULT_INSTANCE with ca5, and newBuilder, parseFrom and parser
 * all work through it. j answers by ordinal with the byte 1, the field layout, a new instance, a
 * builder, the default instance, or a parser created once on first request.
 */
package unnamed;

public final class VersionedKeyValue extends ca5 {
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile co8 PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Starts as ft0.d and only setKeyValue replaces it; version_ starts at 0 and has no setter in
     * this class.
     */
    private ft0 keyValue_ = ft0.d;
    private int version_;

    static {
        VersionedKeyValue instance = new VersionedKeyValue();
        DEFAULT_INSTANCE = instance;
        ca5.w(VersionedKeyValue.class, instance);
    }

    public static CloneableNode newBuilder() {
        return (CloneableNode) DEFAULT_INSTANCE.i();
    }

    public static VersionedKeyValue parseFrom(ft0 bytes, lq3 registry) throws c36 {
        return (VersionedKeyValue) ca5.t(DEFAULT_INSTANCE, bytes, registry);
    }

    public static co8 parser() {
        return DEFAULT_INSTANCE.m();
    }

    public final void setKeyValue(bt0 value) {
        this.keyValue_ = value;
    }

    @Override
    public final Object j(int i) {
        // Ordinal 1 and any ordinal above 6 reach throw null, which throws NullPointerException.
        int ordinal = ProviderHelpers.toZeroBased(i);
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return new VersionedKeyValue();
                }
                if (ordinal == 4) {
                    return new CloneableNode(DEFAULT_INSTANCE);
                }
                if (ordinal != 5) {
                    if (ordinal == 6) {
                        co8 parser = PARSER;
                        if (parser == null) {
                            // Double-checked locking: PARSER is volatile, so a thread that finds
                            // it null reads it again under the class lock, and only one aa5 is
                            // ever stored.
                            synchronized (VersionedKeyValue.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new aa5();
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
            // Field names are listed as version_ then keyValue_, matching field numbers 1 and 2.
            return new ca9(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
        }
        return (byte) 1;
    }

    public final ft0 getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
