/*
 * Stores a start index and an end index in two IntParcel holders and feeds each new start index
 * into a smoother. Mode 1 builds the smoother with 30 and 100, and every other mode builds it with
 * 90 and 200.
 */
package unnamed;

public final class IndexPairTracker {
    public final int mode;
    public final IntParcel startIndex;
    public final IntParcel endIndex;
    public final zj6 smoother;
    public Object lastValue;
    public boolean isActive;

    /**
     * i seeds both the start holder and the smoother, and i2 seeds the end holder.
     */
    public IndexPairTracker(int i, int i2, int i3) {
        this.mode = i3;
        switch (i3) {
            case 1:
                this.startIndex = new IntParcel(i);
                this.endIndex = new IntParcel(i2);
                this.smoother = new zj6(i, 30, 100);
                break;
            default:
                this.startIndex = new IntParcel(i);
                this.endIndex = new IntParcel(i2);
                this.smoother = new zj6(i, 90, 200);
                return;
        }
    }

    public final void update(int newStartIndex, int newEndIndex) {
        int mode = this.mode;
        IntParcel endIndex = this.endIndex;
        zj6 smoother = this.smoother;
        IntParcel startIndex = this.startIndex;
        // Mode 0 and every other mode take the same steps. They differ only in whether the message
        // passed to Checks.a includes the offending index.
        switch (mode) {
            case 0:
                // A negative start is reported through Checks.a before anything is stored. The
                // stores then run in the order start, smoother, end.
                if (newStartIndex < 0.0f) {
                    Checks.a("Index should be non-negative");
                }
                startIndex.j(newStartIndex);
                smoother.b(newStartIndex);
                endIndex.j(newEndIndex);
                break;
            default:
                if (newStartIndex < 0.0f) {
                    Checks.a("Index should be non-negative (" + newStartIndex + ")");
                }
                startIndex.j(newStartIndex);
                smoother.b(newStartIndex);
                endIndex.j(newEndIndex);
                break;
        }
    }
}
