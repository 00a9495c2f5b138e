/*
 * Holds app-wide sign-in state in static fields and rejects two named providers while no token is
 * stored. ensureCloudLogin reads tokenState, and configure writes the volatile endpoint so other
 * threads see the new value.
 */
package unnamed;

public abstract class CloudAccountChecker {
    public static final ValueState tokenState = ValueStates.create(null);
    public static final CloudAccountChecker INSTANCE = new CloudAccountChecker() {
    };
    /** The cloud storage sign-in endpoint, set when the app starts. */
    public static volatile io.ktor.http.Url oauthEndpoint;

    public final void configure(io.ktor.http.Url endpoint) {
        oauthEndpoint = endpoint;
    }

    public static void ensureCloudLogin(String str) {
        // A null name throws NullPointerException here.
        str.getClass();
        // Names outside the set pass at once, and so does any name once tokenState holds a
        // non-null value; only a listed provider with a null token reaches throwIllegalState with
        // the localized login text.
        if (!ByteArrays2.setOf(new String[]{"GoogleDrive", "Dropbox"}).contains(str) || ((String) tokenState.getValue()) != null) {
            return;
        }
        StringResources resources = LocalizedStrings.resources;
        KeyManagerAdapter.throwIllegalState(LocalizedStrings.getCloudLoginText());
    }
}
