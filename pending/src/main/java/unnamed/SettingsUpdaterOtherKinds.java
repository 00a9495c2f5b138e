package unnamed;

// Cases 2, 5 to 8, 24 to 26 and the default case of SettingsUpdater, moved unchanged: the values they
// send (ProfileAction, the rotate functions and references, PrimaryOption, SecondaryOption,
// TertiaryOption, DefaultOption) are types of another version of the app that the tree does not
// hold; kept out of the build.
public final class SettingsUpdaterOtherKinds {
    public final int index;
    public final Transformer sink;

    public final Object run() {
        Transformer sink = this.sink;
        switch (this.index) {
            case 2:
                sink.transform(ProfileAction.EditProfile);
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
            case 24:
                sink.transform(PrimaryOption.INSTANCE);
                break;
            case 25:
                sink.transform(SecondaryOption.INSTANCE);
                break;
            case 26:
                sink.transform(TertiaryOption.INSTANCE);
                break;
            default:
                sink.transform(DefaultOption.INSTANCE);
        }
        return UnitValue.INSTANCE;
    }
}
