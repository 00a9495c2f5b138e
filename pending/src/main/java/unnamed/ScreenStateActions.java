package unnamed;

import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.main.HomeScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;

/**
 * id picks one fixed action on the shared state cell. Every branch except 13 to 16 returns the
 * unit value.
 */
public final class ScreenStateActions implements ActionCallback {
    public final int id;
    public final MutableScreenState state;

    public ScreenStateActions(int i, MutableScreenState mutableScreenState) {
        this.id = i;
        this.state = mutableScreenState;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableScreenState mutableScreenState = this.state;
        switch (i) {
            // Toggles the value, so the current value must be a non-null Boolean or the cast and
            // unboxing throw.
            case 0:
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                mutableScreenState.setValue(Boolean.valueOf(!((Boolean) mutableScreenState.getValue()).booleanValue()));
                return unitValue;
            case 1:
                FileShareScreen fileShareScreen2 = FileShareScreen.INSTANCE;
                mutableScreenState.setValue(Boolean.TRUE);
                return unitValue;
            case 2:
                FileShareScreen fileShareScreen3 = FileShareScreen.INSTANCE;
                mutableScreenState.setValue(null);
                return unitValue;
            case 3:
                FileShareScreen fileShareScreen4 = FileShareScreen.INSTANCE;
                mutableScreenState.setValue(Boolean.FALSE);
                return unitValue;
            case 4:
                mutableScreenState.setValue(Boolean.TRUE);
                return unitValue;
            case 5:
                mutableScreenState.setValue(Boolean.TRUE);
                return unitValue;
            case 6:
                mutableScreenState.setValue(Boolean.TRUE);
                return unitValue;
            case 7:
                mutableScreenState.setValue(Boolean.TRUE);
                return unitValue;
            case 8:
                mutableScreenState.setValue(Boolean.TRUE);
                return unitValue;
            // ids 9, 10: see HideStateAction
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
            case 17:
                mutableScreenState.setValue(Boolean.FALSE);
                return unitValue;
            // ids 18, 19, 20: see McpDialogDismiss
            case 21:
                // Same toggle as case 0, with the same non-null Boolean requirement.
                mutableScreenState.setValue(Boolean.valueOf(!((Boolean) mutableScreenState.getValue()).booleanValue()));
                return unitValue;
            case 22:
                mutableScreenState.setValue(Boolean.FALSE);
                return unitValue;
            case 23:
                mutableScreenState.setValue(Boolean.TRUE);
                return unitValue;
            // kinds 24-27: see StateClear
            case 28:
                mutableScreenState.setValue(Boolean.TRUE);
                return unitValue;
            // Any id above 28 also lands here and sets true.
            default:
                mutableScreenState.setValue(Boolean.TRUE);
                return unitValue;
        }
    }
}
