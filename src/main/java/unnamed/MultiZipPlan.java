/*
 * Value holder for the list of roots in a multi-file zip plan. Equality and hashing depend only on
 * roots. toString always reports the fixed name downloads.zip, since the class stores no file
 * name.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiZipPlan {
    public final ArrayList roots;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiZipPlan)) {
            return false;
        }
        return this.roots.equals(((MultiZipPlan) obj).roots);
    }

    public final int hashCode() {
        return this.roots.hashCode() + 1496504354;
    }

    public final String toString() {
        return "WebRtcBrowserMultiZipPlan(fileName=downloads.zip, roots=" + this.roots + ")";
    }

    public MultiZipPlan(ArrayList arrayList) {
        this.roots = arrayList;
    }
}
