/*
 * Immutable font weight from 1 to 1000 that is ordered, compared and hashed by its number alone.
 * The static block builds weights 100 to 900 in steps of 100 and exposes 400 to 800 as constants.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public static final FontWeight d;
    public static final FontWeight x;
    public static final FontWeight y;
    /**
     * X and d are the same 600 instance; x, y, Y and Z hold 400, 500, 700 and 800.
     */
    public static final FontWeight X;
    public static final FontWeight Y;
    public static final FontWeight Z;
    public final int weight;

    static {
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        weights[2] = new FontWeight(300);
        FontWeight w400 = new FontWeight(400);
        FontWeight w500 = new FontWeight(500);
        d = new FontWeight(600);
        FontWeight w700 = new FontWeight(700);
        FontWeight w800 = new FontWeight(800);
        FontWeight w900 = new FontWeight(900);
        x = w400;
        y = w500;
        X = d;
        Y = w700;
        Z = w800;
        weights[3] = x;
        weights[4] = y;
        weights[5] = X;
        weights[6] = Y;
        weights[7] = Z;
        weights[8] = w900;
        CollectionsKt2.listOf(weights);
    }

    public FontWeight(int weight) {
        this.weight = weight;
        // The range is inclusive: 1 and 1000 pass, while 0 and 1001 go to failArgument. The weight
        // is assigned before this check.
        boolean z = 1 <= weight && weight < 1001;
        if (!z) {
            Failures.failArgument("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    @Override
    public final int compareTo(Object other) {
        FontWeight fontWeight = (FontWeight) other;
        return Intrinsics.compare(this.weight, fontWeight.weight);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontWeight)) {
            return false;
        }
        FontWeight fontWeight = (FontWeight) other;
        return this.weight == fontWeight.weight;
    }

    @Override
    public final int hashCode() {
        // Equal weights hash alike, which matches equals; for example, every 400 instance hashes
        // to 400.
        return this.weight;
    }

    @Override
    public final String toString() {
        return Strings.format(this.weight, "FontWeight(weight=", ")");
    }
}
