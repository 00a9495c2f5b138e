/*
 * Two constants, each carrying a fixed long value, 2 and 4, which getValue returns for LongValued.
 */
package unnamed;

public enum ReferralBoundary implements LongValued {
    NameListReferral(2),
    TargetSetBoundary(4);

    public final long value;

    ReferralBoundary(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }
}
