package unnamed;

/**
 * What the app keeps of its sessions: the last crash as the screens watch it, the settings store
 * that keeps it, and the launch count.
 */
public abstract class SessionTracker {
    public final EncryptedSettings settings;
    public final bwa lastCrash;
    /** The launch count kept in the settings; dismissing the crash report raises it by one. */
    public final PersistedIntValue launchCount;

    protected SessionTracker(EncryptedSettings settings, bwa lastCrash, PersistedIntValue launchCount) {
        this.settings = settings;
        this.lastCrash = lastCrash;
        this.launchCount = launchCount;
    }
}
