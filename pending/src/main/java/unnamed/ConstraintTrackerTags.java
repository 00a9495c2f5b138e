/*
 * Holds one shared tag, computed once by passing "ConstraintTracker" to r07.q.
 */
package unnamed;

public abstract class ConstraintTrackerTags {
    public static final String TAG = r07.q("ConstraintTracker");
}
