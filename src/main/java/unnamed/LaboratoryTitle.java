package unnamed;

/** The laboratory settings page's title text. */
public final class LaboratoryTitle implements SuspendBiFunction {

    public LaboratoryTitle() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UnitValue unit = UnitValue.INSTANCE;
        boolean fallbackFalse = false;
        switch (0) {
            default: {
                dg1 composerArg = (dg1) composer;
                int flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    fallbackFalse = true;
                }
                l95 composerImpl = (l95) composerArg;
                // The low bit of changed and the test above are passed together. When V returns
                // false, the else branch makes the only call and nothing is drawn.
                if (composerImpl.V(flags & 1, fallbackFalse)) {
                    // The lookup key is the current language code. A code with no entry gives
                    // null, and the literal "Laboratory" is shown instead.
                    ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String text;
                    if (messages != null) {
                        text = messages.getLaboratoryTitle();
                    } else {
                        text = "Laboratory";
                    }
                    ComposeUtils2.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
        }
    }
}
