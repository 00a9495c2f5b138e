package unnamed;

/**
 * The app's crash record: the last crash, as the screens watch it (stateFlow; reportJob and
 * lastCrash are the same flow), and the settings store that keeps it under
 * "settings.app.lastCrash" in the codec's JSON.
 */
public final class CrashReporter {
    public final EncryptedSettings settings;
    public final JsonCodec json;
    public final bwa stateFlow;
    public final bwa reportJob;
    public final bwa lastCrash;
    /** The launch count kept in the settings; dismissing the crash report raises it by one. */
    public final PersistedIntValue launchCount;

    public CrashReporter(EncryptedSettings settings) {
        this.settings = settings;
        this.json = JsonCodec.DEFAULT;
        // The crash stored before the last restart, if any, stays shown until it is dismissed.
        String stored = settings.getString("settings.app.lastCrash");
        this.stateFlow = StateFlowFactory.create(stored == null ? null : this.json.decode(CrashInfoSerializer.INSTANCE, stored));
        this.reportJob = this.stateFlow;
        this.lastCrash = this.stateFlow;
        this.launchCount = new PersistedIntValue(settings, "settings.app.launchCount", 0);
    }
}
