/*
 * Two-argument function whose behavior is chosen by kind. Its cases cover comparing string
 * lengths, formatting an index with a value, testing equality, detecting a space, checking
 * argument types, and flattening name-value pairs into a list for saved state. Kinds with no case
 * here throw IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class DispatchFunction implements SuspendBiFunction {
    /**
     * Fixed at construction; selects the branch that invoke takes.
     */
    public final int kind;

    // The argument is ignored; this constructor always selects kind 17.
    public DispatchFunction(int kind) {
        this.kind = 17;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        boolean flag = false;
        String text = null;
        Object fallback = null;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                   // Subtracts the first length from the second, so longer strings sort first:
                   // "abc" against "a" gives 1 - 3 = -2, which puts "abc" before "a".
                   return ((String)second).length() - ((String)first).length();
            }
            case 3: {
                    ((Integer)first).intValue();
                    // Checks that the first argument is an Integer and the second a non-null
                    // String, and returns the string unchanged.
                    String value = (String)second;
                    value.getClass();
                    return value;
            }
            case 6: {
                    int index = ((Integer)first).intValue();
                    String value = (String)second;
                    value.getClass();
                    // Example: 2 and "x" give "2:x".
                    return index + ":" + value;
            }
            case 7: {
                    return q26.q(first, second);
            }
            // Kinds 8 and 19 to 22 only check that both arguments are non-null Longs and then
            // return the unit value.
            case 8: {
                    ((Long)first).getClass();
                    ((Long)second).getClass();
                    return unit;
            }
            case 9: {
                    char symbol = ((Character)first).charValue();
                    ((Integer)second).intValue();
                    // True only for the space character itself, so a tab or any other whitespace
                    // gives false.
                    if(symbol == ' ') flag = true;
                    return flag;
            }
            case 19: {
                    ((Long)first).getClass();
                    ((Long)second).getClass();
                    return unit;
            }
            case 0x14: {
                    ((Long)first).getClass();
                    ((Long)second).getClass();
                    return unit;
            }
            case 21: {
                    ((Long)first).getClass();
                    ((Long)second).getClass();
                    return unit;
            }
            case 22: {
                    ((Long)first).getClass();
                    ((Long)second).getClass();
                    return unit;
            }
            case 23: {
                    SaverScope scope = (SaverScope)first;
                    Set set = (Set)second;
                    scope.getClass();
                    set.getClass();
                    return CollectionsKt.m1(((Iterable)set));
            }
            case 25: {
                    SaverScope scope = (SaverScope)first;
                    Iterable pairs = (List)second;
                    scope.getClass();
                    pairs.getClass();
                    // Each pair adds its name and then its value, so the pairs (a, 1) and (b, 2)
                    // give the flat list a, 1, b, 2.
                    ArrayList flattened = new ArrayList();
                    Iterator iterator = pairs.iterator();
                    while(iterator.hasNext()) {
                        String[] arr = new String[2];
                        WebDavHeaderEntry pair = (WebDavHeaderEntry)iterator.next();
                        arr[0] = pair.name;
                        arr[1] = pair.value;
                        ListHelpers.addAll(flattened, CollectionsKt2.listOf(arr));
                    }
                    return flattened;
            }
        }
        // kinds 1, 2, 4, 5, 10-18, 24, 26-28 and the default branch: see DispatchFunctionOtherKinds
        throw new IllegalStateException("kind " + kind);
    }

    /**
     * The byte argument only selects this overload; unlike the one-argument constructor, this one
     * keeps the given kind.
     */
    public DispatchFunction(byte marker, int kind) {
        this.kind = kind;
    }
}
