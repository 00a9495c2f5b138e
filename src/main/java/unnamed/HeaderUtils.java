package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers over a list of HTTP headers.
 */
public final class HeaderUtils {
    private HeaderUtils() {
    }

    public static final ArrayList replaceByName(String str, String str2, List list) {
        list.getClass();
        str2.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator<Object> iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Every header matching the name case-insensitively is dropped, and the others keep
            // their order. Exactly one new header is then added, even when none matched.
            if (!StringOps.sameNameIgnoreCase(((HttpHeader) next).name, str, true)) {
                arrayList.add(next);
            }
        }
        return CollectionsKt.X0(arrayList, new HttpHeader(str, str2));
    }
}
