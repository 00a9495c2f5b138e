package unnamed;

// Cases 11 to 16 of ScreenStateActions, moved unchanged: nothing in the tree constructs these kinds,
// and the value types they build (BlockHolder, DrawBlockHolder, LayoutBlockHolder, InitialStates)
// belong to another version of the app; kept out of the build.
public final class ScreenStateActionsOtherKinds {
    public final int id;
    public final MutableScreenState state;

    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableScreenState mutableScreenState = this.state;
        switch (this.id) {
            case 11:
                // Stores a fresh value built by ValueFactory.create(32, 7) in place of a flag.
                mutableScreenState.setValue(ValueFactory.create(32, 7));
                return unitValue;
            case 12:
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                mutableScreenState.setValue(InitialStates.EMPTY);
                return unitValue;
            case 13:
                // Cases 13, 15 and 16 wrap the current value and require it to be a Transformer.
                return new ComposerScope((Transformer) mutableScreenState.getValue());
            case 14:
                // Runs the stored callback and returns its result, cast to BlockHolder.
                return (BlockHolder) ((ActionCallback) mutableScreenState.getValue()).invoke();
            case 15:
                return new DrawBlockHolder((Transformer) mutableScreenState.getValue());
            case 16:
                return new LayoutBlockHolder((Transformer) mutableScreenState.getValue());
            default:
                return unitValue;
        }
    }
}
