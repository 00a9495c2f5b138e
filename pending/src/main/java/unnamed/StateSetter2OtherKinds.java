package unnamed;

import kotlin.Pair;
import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Cases of StateSetter2 for the kinds that nothing in the program constructs (0 to 13, 15 to 28;
 * kinds 5 to 11 and 13 only FileShareContent and ComposableLambda2 construct, which nothing calls);
 * kept out of the build. Kinds 14 and 29 are in StateSetter2. Kinds 17, 19, 20 and 21 return a
 * Boolean filter over a SelectAll, based on the current state value.
 */
public final class StateSetter2OtherKinds implements Transformer {
    public final int kind;
    public final MutableState state;

    public StateSetter2OtherKinds(int i, MutableState mutableState) {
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
                // getClass() and booleanValue() throw on null before state is touched, so a null
                // argument never gets stored.
                searchMode.getClass();
                obj2.setValue(searchMode);
                return unitValue;
            case 1:
                AiModel aiModel = (AiModel) obj;
                aiModel.getClass();
                obj2.setValue(aiModel);
                return unitValue;
            case 2:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                obj2.setValue(bool);
                return unitValue;
            case 3:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                obj2.setValue(bool2);
                return unitValue;
            case 4:
                Option option = (Option) obj;
                option.getClass();
                obj2.setValue(option);
                return unitValue;
            case 5:
                String str = (String) obj;
                str.getClass();
                // Kinds 5, 6 and 13 pass strings through truncate with 256 before storing. The
                // other string kinds store them unchanged.
                obj2.setValue(TextUtils2.truncate(256, str));
                return unitValue;
            case 6:
                String str2 = (String) obj;
                str2.getClass();
                obj2.setValue(TextUtils2.truncate(256, str2));
                return unitValue;
            case 7:
                SearchMode searchMode2 = (SearchMode) obj;
                searchMode2.getClass();
                obj2.setValue(searchMode2);
                return unitValue;
            case 8:
                AiModel aiModel2 = (AiModel) obj;
                aiModel2.getClass();
                obj2.setValue(aiModel2);
                return unitValue;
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
            case 11:
                Option option2 = (Option) obj;
                option2.getClass();
                obj2.setValue(option2);
                return unitValue;
            case 12:
                ItemState itemState = (ItemState) obj;
                itemState.getClass();
                obj2.setValue(itemState);
                return unitValue;
            case 13:
                String str3 = (String) obj;
                str3.getClass();
                obj2.setValue(TextUtils2.truncate(256, str3));
                return unitValue;
            // kind 14: see StateSetter2
            case 15:
                String str4 = (String) obj;
                str4.getClass();
                obj2.setValue(str4);
                return unitValue;
            case 16:
                ValueWrapper valueWrapper = (ValueWrapper) obj;
                valueWrapper.getClass();
                obj2.setValue(valueWrapper.unwrap());
                return unitValue;
            case 17:
                SelectAll selectAll = (SelectAll) obj;
                selectAll.getClass();
                // A null platform means no filter, so every item passes. Otherwise the item type
                // must equal the stored platform.
                return ((Platform) obj2.getValue()) == null || selectAll.type == ((Platform) obj2.getValue());
            case 18:
                String str5 = (String) obj;
                str5.getClass();
                obj2.setValue(str5);
                return unitValue;
            case 19:
                SelectAll selectAll2 = (SelectAll) obj;
                selectAll2.getClass();
                PanelMode panelMode = (PanelMode) obj2.getValue();
                ClientRepo status = HttpConfigs.statusOf(selectAll2.connectionType);
                // Ordinal 0 accepts all. Ordinal 1 needs AUTO_CONNECT, 2 needs WAITING, and 3
                // needs PERMANENTLY_BANNED.
                int ordinal = panelMode.ordinal();
                if (ordinal == 0) {
                    return true;
                }
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            Unreachable.fail();
                            return (Boolean) null;
                        }
                        if (status == ClientRepo.PERMANENTLY_BANNED) {
                            return true;
                        }
                        return false;
                    }
                    if (status == ClientRepo.WAITING) {
                        return true;
                    }
                    return false;
                }
                return status == ClientRepo.AUTO_CONNECT;
            case 20:
                SelectAll selectAll3 = (SelectAll) obj;
                selectAll3.getClass();
                ViewMode viewMode = (ViewMode) obj2.getValue();
                String str6 = selectAll3.path;
                LinkedHashMap linkedHashMap = HttpConfigs.entries;
                // Ordinal 0 accepts all. Ordinal 1 keeps items with a non-blank path, and 2 keeps
                // items whose path is blank.
                int ordinal2 = viewMode.ordinal();
                if (ordinal2 == 0) {
                    return true;
                }
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        Unreachable.fail();
                        return (Boolean) null;
                    }
                    return TextUtils2.isBlankText(str6);
                }
                if (TextUtils2.isBlankText(str6)) {
                    return false;
                }
                return true;
            case 21:
                SelectAll selectAll4 = (SelectAll) obj;
                selectAll4.getClass();
                // A blank query matches every item. Otherwise the name is checked with
                // matchesIgnoreCase against the query.
                return TextUtils2.isBlankText((String) obj2.getValue()) || TextUtils2.matchesIgnoreCase(selectAll4.name, (String) obj2.getValue(), true);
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
                obj2.setValue(booleanHolder);
                return unitValue;
            case 28:
                String str12 = (String) obj;
                FileShareScreen fileShareScreen2 = FileShareScreen.INSTANCE;
                str12.getClass();
                // Toggles membership. A string already present is removed, otherwise it is added.
                // A new set is always stored rather than the old one being changed.
                obj2.setValue(((Set) obj2.getValue()).contains(str12) ? SetOperationsKt.minusElement((Set) obj2.getValue(), str12) : SetOperationsKt.plusElement((Set) obj2.getValue(), str12));
                return unitValue;
            // kind 29: see StateSetter2
            default:
                return unitValue;
        }
    }
}
