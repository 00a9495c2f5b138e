package unnamed;

/** Sends a written setting's key to the listeners of setting changes (SettingsEvents). */
public final class Dispatchers {
    private Dispatchers() {
    }

    public static void dispatch(String tag) {
        SettingsEvents.notifyChanged(tag);
    }
}
