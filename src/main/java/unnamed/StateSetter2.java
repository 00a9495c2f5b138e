/*
 * Routes one argument into a held MutableState according to a fixed kind. Setter cases null-check
 * the argument before storing it. Kinds 5, 6 and 13 pass text through TextUtils.truncate first,
 * kind 28 toggles a string in a set, and kind 17 returns a Boolean filter instead of storing
 * anything.
 */
package unnamed;

import kotlin.Pair;
import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.Set;

/**
 * Most kinds store the argument into state and return UnitValue. Kinds 17, 19, 20 and 21 instead
 * return a Boolean filter over a SelectAll, based on the current state value. The kinds whose
 * types the build does not hold are in StateSetter2OtherKinds, kept out of the build.
 */
public final class StateSetter2 implements Transformer {
    /**
     * Fixed at construction. Any kind without a case here, 29 included, reaches the default
     * branch.
     */
    public final int kind;
    public final MutableState state;

    public StateSetter2(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState obj2 = this.state;
        switch (i) {
            case 0:
                SearchMode searchMode = (SearchMode) obj;
                searchMode.getClass();
                obj2.setValue(searchMode);
                return unitValue;
            // kind 1: see StateSetter2OtherKinds
            case 2:
                Boolean bool = (Boolean) obj;
                // The booleanValue() call only unboxes, so a null Boolean throws
                // NullPointerException before the store.
                bool.booleanValue();
                obj2.setValue(bool);
                return unitValue;
            case 3:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                obj2.setValue(bool2);
                return unitValue;
            // kind 4: see StateSetter2OtherKinds
            case 5:
                String str = (String) obj;
                str.getClass();
                // The text goes through TextUtils.truncate with limit 256 before being stored. The
                // plain string kinds 15, 18 and 22 to 26 store it unchanged.
                obj2.setValue(TextUtils.truncate(256, str));
                return unitValue;
            case 6:
                String str2 = (String) obj;
                str2.getClass();
                obj2.setValue(TextUtils.truncate(256, str2));
                return unitValue;
            case 7:
                SearchMode searchMode2 = (SearchMode) obj;
                searchMode2.getClass();
                obj2.setValue(searchMode2);
                return unitValue;
            // kind 8: see StateSetter2OtherKinds
            case 9:
                Boolean bool3 = (Boolean) obj;
                bool3.booleanValue();
                obj2.setValue(bool3);
                return unitValue;
            case 10:
                Boolean bool4 = (Boolean) obj;
                bool4.booleanValue();
                obj2.setValue(bool4);
                return unitValue;
            // kinds 11 and 12: see StateSetter2OtherKinds
            case 13:
                String str3 = (String) obj;
                str3.getClass();
                obj2.setValue(TextUtils.truncate(256, str3));
                return unitValue;
            case 14:
                FileFilter shareSelection = (FileFilter) obj;
                shareSelection.getClass();
                obj2.setValue(shareSelection);
                return unitValue;
            case 15:
                String str4 = (String) obj;
                str4.getClass();
                obj2.setValue(str4);
                return unitValue;
            // kind 16: see StateSetter2OtherKinds
            case 17:
                SelectAll selectAll = (SelectAll) obj;
                selectAll.getClass();
                // A null platform accepts every item. Otherwise only items whose type is that same
                // platform are accepted.
                return ((Platform) obj2.getValue()) == null || selectAll.type == ((Platform) obj2.getValue());
            case 18:
                String str5 = (String) obj;
                str5.getClass();
                obj2.setValue(str5);
                return unitValue;
            // kinds 19 to 21: see StateSetter2OtherKinds
            case 22:
                String str7 = (String) obj;
                str7.getClass();
                obj2.setValue(str7);
                return unitValue;
            case 23:
                String str8 = (String) obj;
                str8.getClass();
                obj2.setValue(str8);
                return unitValue;
            case 24:
                String str9 = (String) obj;
                str9.getClass();
                obj2.setValue(str9);
                return unitValue;
            case 25:
                String str10 = (String) obj;
                str10.getClass();
                obj2.setValue(str10);
                return unitValue;
            case 26:
                String str11 = (String) obj;
                str11.getClass();
                obj2.setValue(str11);
                return unitValue;
            case 27:
                Pair booleanHolder = (Pair) obj;
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                booleanHolder.getClass();
                // The pair is stored as given, after the null check.
                obj2.setValue(booleanHolder);
                return unitValue;
            case 28:
                String str12 = (String) obj;
                FileShareScreen fileShareScreen2 = FileShareScreen.INSTANCE;
                str12.getClass();
                // Toggles the string in the current set: if present it is removed, if absent it is
                // added, and the new set replaces the stored one. For example, {a, b} with b gives
                // {a}, and {a} with b gives {a, b}.
                obj2.setValue(((Set) obj2.getValue()).contains(str12) ? SetOperationsKt.minusElement((Set) obj2.getValue(), str12) : SetOperationsKt.plusElement((Set) obj2.getValue(), str12));
                return unitValue;
            default:
                // Every kind without its own case stores the argument as a Long. A non-Long
                // argument throws ClassCastException, and a null one throws NullPointerException.
                Long l = (Long) obj;
                l.getClass();
                obj2.setValue(l);
                return unitValue;
        }
    }
}
