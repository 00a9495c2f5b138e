package unnamed;

/**
 * The app's crash record: the last crash, as the screens watch it (stateFlow; reportJob and
 * lastCrash are the same flow), and the settings store that keeps it under
 * "settings.app.lastCrash" in the codec's JSON.
 */
public final class CrashReporter extends SessionTracker {
    public final JsonCodec json;
    public final bwa stateFlow;
    public final bwa reportJob;

    public CrashReporter(EncryptedSettings settings) {
        // The crash stored before the last restart, if any, stays shown until it is dismissed.
        this(settings, settings.getString("settings.app.lastCrash"));
    }

    private CrashReporter(EncryptedSettings settings, String stored) {
        super(settings, StateFlowFactory.create(stored == null ? null : JsonCodec.DEFAULT.decode(CrashInfoSerializer.INSTANCE, stored)),
                new PersistedIntValue(settings, "settings.app.launchCount", 0));
        this.json = JsonCodec.DEFAULT;
        this.stateFlow = this.lastCrash;
        this.reportJob = this.lastCrash;
    }
}
