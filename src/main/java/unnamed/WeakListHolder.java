/*
 * Holds a list only through a WeakReference, so the list can be collected and get may then return
 * null.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class WeakListHolder {
    public final WeakReference listRef;

    public WeakListHolder(ArrayList list) {
        super();
        this.listRef = new WeakReference(list);
    }
}
