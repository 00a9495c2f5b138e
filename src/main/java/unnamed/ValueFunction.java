package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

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
            // kind 2: see ValueFunctionOtherKinds
            case 3: {
                Throwable e = (Throwable) obj;
                return e.getCause();
            }
            // kind 4: see ValueFunctionOtherKinds
            // kind 5: see ValueFunctionOtherKinds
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
            // kind 8: see ValueFunctionOtherKinds
            // kind 9: see ValueFunctionOtherKinds
            // kind 10: see ValueFunctionOtherKinds
            // kind 11: see ValueFunctionOtherKinds
            // kind 12: see ValueFunctionOtherKinds
            // kind 13: see ValueFunctionOtherKinds
            // kind 14: see ValueFunctionOtherKinds
            case 15: {
                // Formats an unsigned byte as two hexadecimal digits.
                int i = ((Byte) obj).byteValue() & 0xff;
                RadixChecks.checkRadix(16);
                // The mask keeps negative bytes positive: byte -1 becomes 255 and prints as "ff"
                // rather than "-1".
                String s = Integer.toString(i, 16);
                return StringPadding.padStart(2, s);
            }
            case 16: {
                JsonBuilder options = (JsonBuilder) obj;
                options.setIgnoreUnknownKeys(true);
                return unit;
            }
            // kind 17: see ValueFunctionOtherKinds
            // kind 18: see ValueFunctionOtherKinds
            // kind 19: see ValueFunctionOtherKinds
            // kind 20: see ValueFunctionOtherKinds
            // kind 21: see ValueFunctionOtherKinds
            // kind 22: see ValueFunctionOtherKinds
            case 23: {
                Throwable e = (Throwable) obj;
                return e.getCause();
            }
            // kind 24: see ValueFunctionOtherKinds
            // kind 25: see ValueFunctionOtherKinds
            case 26: {
                Transformer transformer = (Transformer) obj;
                // Cases 26 to 28 behave identically, each passing the same literal to the given
                // transformer.
                transformer.transform("SyncBaselineEntry");
                return unit;
            }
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
            // kind default: see ValueFunctionOtherKinds
        }
        throw new IllegalStateException("kind " + this.kind);
    }
}
