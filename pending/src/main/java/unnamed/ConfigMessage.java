package unnamed;

public final class ConfigMessage extends ca5 {
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile co8 PARSER;
    private int bitField0_;
    private int version_;
    private ConfigParams params_;

    /**
     * @return a builder
     */
    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) (DEFAULT_INSTANCE.i());
    }


    public static ConfigMessage parseFrom(ft0 data, lq3 extensionRegistry) throws c36 {
        return (ConfigMessage) ca5.t(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final void setParams(ConfigParams value) {
        this.params_ = value;
        // Setting bit 0 marks params as present. While params_ is still null, getParams returns
        // the ConfigParams default instance instead.
        this.bitField0_ |= 1;
    }

    @Override
    public final Object j(int method) {
        // Case 0 returns 1 and case 2 lists the three fields in order. Any code not handled here
        // throws a NullPointerException via throw null.
        switch (sf8.E(method)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "version_", "params_"};
                return new ca9(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates the parser at most once,
                // even when callers run concurrently.
                co8 parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new aa5();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final ConfigParams getParams() {
        return this.params_ == null ? ConfigParams.getDefaultInstance() : this.params_;
    }

    public final int getVersion() {
        return this.version_;
    }

    public static final int PARAMS_FIELD_NUMBER = 3;

    /** Static initializer */
    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the default instance with ca5 while the class loads, before any newBuilder or
        // parseFrom call can read it.
        ca5.w(ConfigMessage.class, defaultInstance);
    }
}
