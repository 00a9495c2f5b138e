/*
 * Sends one fixed value, chosen by index, to the sink when run: a DocumentType for 0 and 1, the
 * current all-files-access status for 28, and a Boolean, an empty string or null for the other
 * handled indices. Indices with no case send nothing, and run returns UnitValue.INSTANCE either
 * way.
 */
package unnamed;

public final class SettingsUpdater implements ActionCallback {
    public final int index;
    public final Transformer sink;

    public SettingsUpdater(int index, Transformer sink) {
        this.index = index;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        // invoke does the same work as run.
        return run();
    }

    @Override
    public final Object run() {
        int index = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        Transformer sink = this.sink;
        // Several indices send the same value, such as "", TRUE or FALSE, and differ only by
        // index.
        switch (index) {
            case 0:
                // Indices 0 and 1 send the two document types; no other index sends a
                // DocumentType.
                sink.transform(DocumentType.UserAgreement);
                break;
            case 1:
                sink.transform(DocumentType.PrivacyPolicy);
                break;
            case 3:
                sink.transform(Boolean.FALSE);
                break;
            case 4:
                sink.transform(Boolean.TRUE);
                break;
            case 9:
                sink.transform("");
                break;
            case 10:
                sink.transform("");
                break;
            case 11:
                sink.transform("");
                break;
            case 12:
                sink.transform("");
                break;
            case 13:
                sink.transform(Boolean.TRUE);
                break;
            case 14:
                sink.transform(Boolean.FALSE);
                break;
            case 15:
                sink.transform("");
                break;
            case 16:
                sink.transform("");
                break;
            case 17:
                sink.transform(Boolean.FALSE);
                break;
            case 18:
                // Index 18 is the only case that sends null.
                sink.transform(null);
                break;
            case 19:
                sink.transform("");
                break;
            case 20:
                sink.transform(Boolean.FALSE);
                break;
            case 21:
                sink.transform(Boolean.TRUE);
                break;
            case 22:
                sink.transform(Boolean.FALSE);
                break;
            case 23:
                sink.transform("");
                break;
            case 27:
                sink.transform(Boolean.FALSE);
                break;
            case 28:
                // This is the only value read at run time, so repeated runs of index 28 can send
                // different results.
                sink.transform(AppUtils2.getAllFilesAccessStatus());
                break;
            // The values of the other indices (a profile action, rotations, three options and
            // the default option) are types of another version of the app; they wait aside in
            // SettingsUpdaterOtherKinds.
            default:
                // Reached by 2, 5 to 8, 24 to 26, and any index below 0 or above 28; the sink is
                // not called.
                break;
        }

        return unit;
    }
}
