package unnamed;

import kotlin.Unit;

/**
 * One transformer whose behaviour is picked by kind. Any kind outside 0 to 28 takes the cursor
 * row-mapping default.
 */
public final class ValueFunction implements Transformer {
    public final int kind;

    public ValueFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Each case casts its input, so a wrong input type throws ClassCastException. Cases 4, 5 and
     * 25 cast the value and then ignore it.
     */
    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return "";
            case 1:
                return 0L;
            case 2: {
                SessionEntry entry = (SessionEntry) obj;
                // True only while the session's connection is open and the transfer has not been
                // cancelled.
                return entry.session.connection.isOpen() && !entry.transfer.cancelled.get();
            }
            case 3: {
                Throwable e = (Throwable) obj;
                return e.getCause();
            }
            case 4: {
                UiEvent event = (UiEvent) obj;
                return unit;
            }
            case 5: {
                LayoutEvent event = (LayoutEvent) obj;
                return unit;
            }
            case 6: {
                String s = (String) obj;
                // Doubles the string, so "ab" becomes "abab".
                return StringConcat.concat(s, s);
            }
            case 7: {
                String s = (String) obj;
                // True for any non-empty string.
                return s.length() > 0;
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
            // kind 15: see HexByteFormat
            case 16: {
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
            case 23: {
                Throwable e = (Throwable) obj;
                return e.getCause();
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
            // kind 26: see SyncBaselineTableKeys
            case 27: {
                Transformer transformer = (Transformer) obj;
                transformer.transform("SyncBaselineEntry");
                return unit;
            }
            case 28: {
                Transformer transformer = (Transformer) obj;
                transformer.transform("SyncBaselineEntry");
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
