package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * One class serves many unrelated two-argument functions, chosen by kind. Every case casts its
 * arguments, so a kind given the wrong argument types throws ClassCastException.
 */
public final class DispatchFunction implements SuspendBiFunction {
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
            case 6: {
                    int index = ((Integer)first).intValue();
                    String value = (String)second;
                    value.getClass();
                    return index + ":" + value;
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
                    // Flattens the pairs into one list. Example: [(a, 1), (b, 2)] gives [a, 1, b,
                    // 2].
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
        // kinds 0-5, 7-22, 24, 26-28 and the default branch: see DispatchFunctionOtherKinds
        throw new IllegalStateException("kind " + kind);
    }

    /**
     * The marker byte only gives this constructor a distinct signature; kind is kept as given.
     */
    public DispatchFunction(byte marker, int kind) {
        this.kind = kind;
    }
}
