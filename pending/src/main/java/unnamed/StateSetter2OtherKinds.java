/*
 * Applies one of several actions to a MutableState, chosen by a fixed kind. Setter kinds
 * null-check the argument, store it and return UnitValue. Filter kinds read the state and return a
 * Boolean for a SelectAll argument. Every other kind returns UnitValue and leaves the state
 * untouched.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Cases of StateSetter2 that nothing in the program constructs and whose types the build does not
 * hold (kinds 1, 4, 8, 11, 12, 16 and 19 to 21); kept out of the build. Kinds 19, 20 and 21 return
 * a Boolean filter over a SelectAll, based on the current state value.
 */
public final class StateSetter2OtherKinds implements Transformer {
    /**
     * Fixed at construction. Kinds 14, 29 and any other kind without a case reach the default.
     */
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
            case 1:
                AiModel aiModel = (AiModel) obj;
                // getClass() acts as the null check. A null argument throws NullPointerException,
                // and the state is not changed.
                aiModel.getClass();
                obj2.setValue(aiModel);
                return unitValue;
            case 4:
                Option option = (Option) obj;
                option.getClass();
                obj2.setValue(option);
                return unitValue;
            case 8:
                AiModel aiModel2 = (AiModel) obj;
                aiModel2.getClass();
                obj2.setValue(aiModel2);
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
            // kind 14: see StateSetter2
            case 16:
                ValueWrapper valueWrapper = (ValueWrapper) obj;
                valueWrapper.getClass();
                // Stores the unwrapped value, not the wrapper itself.
                obj2.setValue(valueWrapper.unwrap());
                return unitValue;
            case 19:
                SelectAll selectAll2 = (SelectAll) obj;
                selectAll2.getClass();
                PanelMode panelMode = (PanelMode) obj2.getValue();
                ClientRepo status = HttpConfigs.statusOf(selectAll2.connectionType);
                // Panel mode ordinal 0 accepts every item. Ordinal 1 accepts AUTO_CONNECT, 2
                // accepts WAITING and 3 accepts PERMANENTLY_BANNED, each checked against the
                // connection type's status. Any other ordinal goes to Unreachable.fail.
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
                // View mode ordinal 0 accepts every item, 1 accepts items whose path is not blank
                // and 2 accepts items whose path is blank. Any other ordinal goes to
                // Unreachable.fail.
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
                // A blank state accepts every item. Otherwise the item's name and the state text
                // are checked with TextUtils2.matchesIgnoreCase, passing true.
                return TextUtils2.isBlankText((String) obj2.getValue()) || TextUtils2.matchesIgnoreCase(selectAll4.name, (String) obj2.getValue(), true);
            // kind 29: see StateSetter2
            default:
                // Unlisted kinds do nothing and return UnitValue.
                return unitValue;
        }
    }
}
