/*
 * Lite protocol-buffer style message with two int fields, keySize_ and version_, served through
 * one DEFAULT_INSTANCE that the static block registers with LiteMessage. newBuilder and parseFrom
 * both start from that default instance. dynamicMethod answers numbered requests from the runtime.
 * It converts the 1-based number to an index and returns the initialized flag, the field layout, a
 * new message, a builder, the default instance or the lazily built shared parser.
 */
package unnamed;

public final class KeyFormat extends LiteMessage {
    /** Field number for the "key_size" field. */
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER = null;
    /** Field number for the "version" field. */
    public static final int VERSION_FIELD_NUMBER = 3;
    private static final KeyFormat DEFAULT_INSTANCE = new KeyFormat();
    private int keySize_;
    private int version_;

    public static KeyFormatBuilder newBuilder() {
        return (KeyFormatBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyFormat parseFrom(ByteData data, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        return (KeyFormat) LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public int getKeySize() {
        return this.keySize_;
    }

    public int getVersion() {
        return this.version_;
    }

    /**
     * Writes this instance in place; no setter for version_ is declared here.
     */
    public void setKeySize(int value) {
        this.keySize_ = value;
    }

    @Override
    public Object dynamicMethod(int method) {
        MessageParser parser;
        // toZeroBased throws for 0. Number 2 (index 1) and numbers above 7 fall to default, where
        // throw null raises NullPointerException.
        switch (ProviderHelpers.toZeroBased(method)) {
            case 0:
                return (byte)1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case 3:
                return new KeyFormat();
            case 4:
                return new KeyFormatBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set. The
                // second read inside the lock stops two threads from each creating and publishing
                // a parser.
                parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }

    static {
        LiteMessage.registerDefaultInstance(KeyFormat.class, DEFAULT_INSTANCE);
    }
}
