package unnamed;

/** A role row's comment text. TextRenderer kind 24 before. */
public final class RoleCommentText implements kotlin.jvm.functions.Function2 {
    public final String text;

    public RoleCommentText(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UnitValue unitValue = UnitValue.INSTANCE;
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) changedArg;

                boolean shouldRun = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(defaultBit, shouldRun)) {
                    // Identical to case 0.
                    ComposeUtils2.Text(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
    }
}
