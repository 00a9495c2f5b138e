/*
 * Reads one value from a shared ValueSource, choosing by a fixed index between two ways to get it:
 * the source's lazyValue holder or a fresh compute() call. invoke simply returns getValue(), so
 * both entry points give the same result.
 */
package unnamed;

public final class FieldValueSupplier implements ActionCallback {
    /**
     * Fixed at construction; any index above 28 or below 0 falls to the default lazyValue read.
     */
    public final int index;
    public final ValueSource source;

    public FieldValueSupplier(ValueSource valueSource, int i) {
        this.index = i;
        this.source = valueSource;
    }

    @Override
    public final Object invoke() {
        return getValue();
    }

    @Override // unnamed.ActionCallback
    public final Object getValue() {
        // Each case does one of only two things. Index 0, the odd indexes 3 to 19, the even
        // indexes 20 to 26 and the default read lazyValue.getValue(). Index 1, the even indexes 2
        // to 18, the odd indexes 21 to 27 and 28 call compute(). So 19 and 20 both read lazyValue
        // while 27 and 28 both compute, and the split is not plainly odd/even.
        switch (this.index) {
            case 0:
                return this.source.lazyValue.getValue();
            case 1:
                return this.source.compute();
            case 2:
                return this.source.compute();
            case 3:
                return this.source.lazyValue.getValue();
            case 4:
                return this.source.compute();
            case 5:
                return this.source.lazyValue.getValue();
            case 6:
                return this.source.compute();
            case 7:
                return this.source.lazyValue.getValue();
            case 8:
                return this.source.compute();
            case 9:
                return this.source.lazyValue.getValue();
            case 10:
                return this.source.compute();
            case 11:
                return this.source.lazyValue.getValue();
            case 12:
                return this.source.compute();
            case 13:
                return this.source.lazyValue.getValue();
            case 14:
                return this.source.compute();
            case 15:
                return this.source.lazyValue.getValue();
            case 16:
                return this.source.compute();
            case 17:
                return this.source.lazyValue.getValue();
            case 18:
                return this.source.compute();
            case 19:
                return this.source.lazyValue.getValue();
            case 20:
                return this.source.lazyValue.getValue();
            case 21:
                return this.source.compute();
            case 22:
                return this.source.lazyValue.getValue();
            case 23:
                return this.source.compute();
            case 24:
                return this.source.lazyValue.getValue();
            case 25:
                return this.source.compute();
            case 26:
                return this.source.lazyValue.getValue();
            case 27:
                return this.source.compute();
            case 28:
                return this.source.compute();
            default:
                return this.source.lazyValue.getValue();
        }
    }
}
