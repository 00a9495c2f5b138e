package unnamed;

public abstract class CloudAccountChecker {
    public static final ValueState tokenState = StateFlowFactory.create(null);

    public static void ensureCloudLogin(String str) {
        str.getClass();
        // Only GoogleDrive and Dropbox need a token. Other names, or a non-null token, return
        // without throwing.
        if (!ByteArrays2.setOf(new String[]{"GoogleDrive", "Dropbox"}).contains(str) || ((String) tokenState.getValue()) != null) {
            return;
        }
        StringResources resources = LocalizedStrings.resources;
        // Throws with the localized cloud-login message.
        KeyManagerAdapter.throwIllegalState(LocalizedStrings.getCloudLoginText());
    }
}
