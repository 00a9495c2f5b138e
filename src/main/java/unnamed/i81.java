package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** The comparison helper under its compiled name; hands on to kotlin.comparisons. */
public final class i81 {
    private i81() {
    }

    /** compareValues: nulls first, else a.compareTo(b). */
    public static int C(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
