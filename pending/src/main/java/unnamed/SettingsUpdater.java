package unnamed;

/**
 * One callback per index. run sends a fixed value to the sink and always returns Unit.
 */
public final class SettingsUpdater implements ActionCallback {
    public final int index;
    public final Transformer sink;

    public SettingsUpdater(int index, Transformer sink) {
        this.index = index;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        int index = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        Transformer sink = this.sink;
        // Several indices send the same value, such as "", TRUE or FALSE, and differ only by
        // index. Any index outside 0 to 28 sends DefaultOption.
        switch (index) {
            case 0:
                sink.transform(DocumentType.UserAgreement);
                break;
            case 1:
                sink.transform(DocumentType.PrivacyPolicy);
                break;
            case 2:
                sink.transform(ProfileAction.EditProfile);
                break;
            case 3:
                sink.transform(Boolean.FALSE);
                break;
            case 4:
                sink.transform(Boolean.TRUE);
                break;
            case 5:
                sink.transform(RotateCounterClockwiseFunction.ROTATE_COUNTER_CLOCKWISE);
                break;
            case 6:
                sink.transform(RotateClockwiseFunction.ROTATE_CLOCKWISE);
                break;
            case 7:
                sink.transform(RotateCounterClockwiseReference.ROTATE_COUNTER_CLOCKWISE);
                break;
            case 8:
                sink.transform(RotateClockwiseReference.ROTATE_CLOCKWISE);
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
                // Index 18 sends null, so the sink must accept null.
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
            case 24:
                sink.transform(PrimaryOption.INSTANCE);
                break;
            case 25:
                sink.transform(SecondaryOption.INSTANCE);
                break;
            case 26:
                sink.transform(TertiaryOption.INSTANCE);
                break;
            case 27:
                sink.transform(Boolean.FALSE);
                break;
            // kind 28: see AllFilesAccessResult
            default:
                sink.transform(DefaultOption.INSTANCE);
        }

        return unit;
    }
}
