package unnamed;

import kotlin.Unit;

/**
 * Cases of ValueFunction for kinds that nothing in the tree constructs; kept out of the build.
 * Only kinds 15, 16 and 26 are constructed.
 */
public final class ValueFunctionOtherKinds {
    public final int kind = 0;

    private static final Unit unit = Unit.INSTANCE;

    public final Object transform(Object obj) {
        switch (this.kind) {
            case 2: {
                SessionEntry entry = (SessionEntry) obj;
                // True only while the session's connection is open and the transfer has not been
                // cancelled.
                return entry.session.connection.isOpen() && !entry.transfer.cancelled.get();
            }
            case 4: {
                UiEvent event = (UiEvent) obj;
                return unit;
            }
            case 5: {
                LayoutEvent event = (LayoutEvent) obj;
                return unit;
            }
            case 8: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                SemanticsSetters.setIntProperty(receiver, 0);
                return unit;
            }
            case 9: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                SemanticsSetters.markProperty(receiver);
                return unit;
            }
            case 10: {
                // Sets primary and clears secondary. Case 11 clears secondary only, and cases 12
                // and 21 set it.
                FlagOptions options = (FlagOptions) obj;
                options.secondaryFlag = false;
                options.primaryFlag = true;
                return unit;
            }
            case 11: {
                FlagOptions options = (FlagOptions) obj;
                options.secondaryFlag = false;
                return unit;
            }
            case 12: {
                FlagOptions options = (FlagOptions) obj;
                options.secondaryFlag = true;
                return unit;
            }
            case 13: {
                FlagOptions options = (FlagOptions) obj;
                options.primaryFlag = true;
                return unit;
            }
            case 14: {
                FlagOptions options = (FlagOptions) obj;
                options.primaryFlag = true;
                return unit;
            }
            case 17: {
                FlagOptions options = (FlagOptions) obj;
                options.primaryFlag = true;
                return unit;
            }
            case 18: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                StringTable fallback = StringTables.fallback;
                StringTable table = (StringTable) StringTables.byLocale.get(LocaleUtils.currentLanguage());
                String s;
                // Falls back to DEFAULT_LABEL when the current language has no table or that
                // table's label is null.
                if (table == null || (s = table.label()) == null) {
                    s = StringTable.DEFAULT_LABEL;
                }
                SemanticsSetters.setStringProperty(receiver, s);
                return unit;
            }
            case 19: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                SemanticsSetters.setIntProperty(receiver, 0);
                return unit;
            }
            case 20: {
                ConfigBuilder builder = (ConfigBuilder) obj;
                builder.enabled = false;
                return unit;
            }
            case 21: {
                FlagOptions options = (FlagOptions) obj;
                options.secondaryFlag = true;
                return unit;
            }
            case 22: {
                Transformer transformer = (Transformer) obj;
                return FunctionComposition.compose(IdentityFunction.INSTANCE, transformer);
            }
            case 24: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                PropertyRef[] properties = SemanticsSetters.delegatedProperties;
                SemanticsKey key = SemanticsKeys.toggleKey;
                PropertyRef property = SemanticsSetters.delegatedProperties[5];
                Boolean value = Boolean.TRUE;
                // Sets the toggle key to TRUE on the receiver.
                receiver.set(key, value);
                return unit;
            }
            case 25: {
                ActionEvent event = (ActionEvent) obj;
                return unit;
            }
            default: {
                RowMapper mapper = RowMapper.INSTANCE;
                SqlCursor cursor = (SqlCursor) obj;
                // Reads columns 0 to 3 in order. Only column 2 goes through requireString, while
                // columns 1 and 3 are read with plain getString.
                Long l = CursorReads.readLong(cursor, 0);
                String s = cursor.getString(1);
                String s1 = CursorReads.requireString(s, cursor, 2);
                String s2 = cursor.getString(3);
                return mapper.map(l, s, s1, s2);
            }
        }
    }
}
