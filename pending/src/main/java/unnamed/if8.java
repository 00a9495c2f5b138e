/*
 * Frame operation that looks up the context's UpdateScope in the tracker's i map and, on a hit,
 * pushes the tracker's current e onto the j list and replaces e with the record's d. A null map or
 * a missing key leaves the tracker unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class if8 extends z45 {
    public static final if8 d = new if8(0, 1, 1);

    @Override
    public final void a(s21 frameContext, i20 frameInput, soa transaction, oa9 tracker, rf8 output) {
        UpdateScope updateScope = (UpdateScope) frameContext.e(0);
        hm7 objectList = (hm7) tracker.i;
        kq8 keyRecord;
        if (objectList != null) {
            keyRecord = (kq8) objectList.g(updateScope);
        } else {
            keyRecord = null;
        }

        if (keyRecord != null) {
            ArrayList pendingList = (ArrayList) tracker.j;
            // j is created only when first needed, so it stays null until a scope is found.
            if (pendingList == null) {
                pendingList = new ArrayList<>();
                tracker.j = pendingList;
            }
            pendingList.add((vm7) tracker.e);
            tracker.e = keyRecord.d;
        }
    }

    public if8(int first, int second, int third) {
        super(first, second, third);
    }

}
