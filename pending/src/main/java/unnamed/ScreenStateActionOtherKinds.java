package unnamed;

import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;
import com.teldalor.ui.screen.network.NetworkManageScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;

import java.util.Set;

// The two-state actions of ScreenStateAction (its constructor of two states and a kind, and their
// cases), moved unchanged: nothing in the tree constructs them, and their last case reads a layout
// position type of another version of the app; kept out of the build.
public final class ScreenStateActionOtherKinds {
    public final int index;
    public final MutableScreenState primary;
    public final MutableScreenState secondary;

    public ScreenStateActionOtherKinds(MutableScreenState primaryState, MutableScreenState secondaryState, int i) {
        this.index = i;
        this.primary = primaryState;
        this.secondary = secondaryState;
    }

    public final Object invoke() {
        int i = this.index;
        Disconnected disconnected = Disconnected.INSTANCE;
        int result = 0;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableScreenState second = this.secondary;
        MutableScreenState first = this.primary;
        switch (i) {
            case 0: {
                Boolean bool = Boolean.FALSE;
                first.setValue(bool);
                second.setValue(bool);
                return unitValue;
            }
            case 1:
                first.setValue(null);
                second.setValue(Boolean.FALSE);
                return unitValue;
            case 2:
                JobUtils.resetStates(first, second);
                return unitValue;
            case 3:
                JobUtils.resetStates(first, second);
                return unitValue;
            case 4:
                first.setValue(Boolean.FALSE);
                second.setValue(null);
                return unitValue;
            case 5:
                first.setValue(null);
                second.setValue(null);
                return unitValue;
            case 6:
                first.setValue(null);
                second.setValue(null);
                return unitValue;
            case 7:
                first.setValue(Boolean.TRUE);
                second.setValue(Boolean.FALSE);
                return unitValue;
            case 8:
                first.setValue(Boolean.FALSE);
                second.setValue(Boolean.TRUE);
                return unitValue;
            case 9: {
                FileShareScreen screen = FileShareScreen.INSTANCE;
                first.setValue(Boolean.FALSE);
                second.setValue(disconnected);
                return unitValue;
            }
            case 10:
                first.setValue(Boolean.FALSE);
                second.setValue(Boolean.TRUE);
                return unitValue;
            case 11:
                first.setValue(Boolean.FALSE);
                second.setValue(Boolean.TRUE);
                return unitValue;
            case 12: {
                Boolean bool2 = Boolean.FALSE;
                first.setValue(bool2);
                second.setValue(bool2);
                return unitValue;
            }
            case 13: {
                McpManageScreen screen = McpManageScreen.INSTANCE;
                first.setValue(null);
                second.setValue(Boolean.TRUE);
                return unitValue;
            }
            // index 14: see McpSourceDialogClose
            case 15: {
                // Cases 15 to 17: choosing a field other than the one in first stores true in
                // second. Choosing the same field again stores the negation of
                // NetworkManageScreen.asBoolean(second). first must hold a ConnectionField or
                // null, or the cast throws.
                boolean same = ((ConnectionField) first.getValue()) == ConnectionField.Name;
                first.setValue(ConnectionField.Name);
                second.setValue(Boolean.valueOf(!same || !NetworkManageScreen.asBoolean(second)));
                return unitValue;
            }
            case 16: {
                boolean same = ((ConnectionField) first.getValue()) == ConnectionField.Host;
                first.setValue(ConnectionField.Host);
                second.setValue(Boolean.valueOf(!same || !NetworkManageScreen.asBoolean(second)));
                return unitValue;
            }
            case 17: {
                boolean same = ((ConnectionField) first.getValue()) == ConnectionField.Protocol;
                first.setValue(ConnectionField.Protocol);
                second.setValue(Boolean.valueOf(!same || !NetworkManageScreen.asBoolean(second)));
                return unitValue;
            }
            case 18:
                // True only when first holds TRUE and second's set is non-empty. Both must be
                // non-null, or unboxing and isEmpty throw NullPointerException.
                return Boolean.valueOf(((Boolean) first.getValue()).booleanValue() && !((Set) second.getValue()).isEmpty());
            case 19:
                first.setValue(null);
                second.setValue(SyncMode.Bidirectional);
                return unitValue;
            case 20: {
                Boolean bool3 = Boolean.FALSE;
                first.setValue(bool3);
                second.setValue(bool3);
                return unitValue;
            }
            case 21: {
                SyncManageScreen screen = SyncManageScreen.INSTANCE;
                first.setValue(Boolean.TRUE);
                second.setValue(disconnected);
                return unitValue;
            }
            default:
                // Which side of the anchor position the point lies on, as 1 to 4; 0 when either is missing
                if (first.getValue() != null && second.getValue() != null) {
                    // Both values pack two floats, x in the high 32 bits and y in the low 32. A
                    // point at or left of the anchor's x gives 1 when its y is lower, else 3.
                    // Right of it gives 2 or 4 the same way. Point (1,1) against anchor (2,2)
                    // gives 1. Point (3,5) gives 4. Equal x counts as left, and equal y counts as
                    // not lower.
                    long anchor = ((PositionSource) first.getValue()).positionOf(0L);
                    long point = ((PackedLongUtils) second.getValue()).packedValue;
                    if (Float.intBitsToFloat((int) (point >> 32)) <= Float.intBitsToFloat((int) (anchor >> 32))) {
                        if (Float.intBitsToFloat((int) (point & 4294967295L)) < Float.intBitsToFloat((int) (anchor & 4294967295L))) {
                            result = 1;
                        } else {
                            result = 3;
                        }
                    } else if (Float.intBitsToFloat((int) (point & 4294967295L)) < Float.intBitsToFloat((int) (anchor & 4294967295L))) {
                        result = 2;
                    } else {
                        result = 4;
                    }
                }
                return result;
        }
    }

}
