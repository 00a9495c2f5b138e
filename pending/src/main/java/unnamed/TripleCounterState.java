/*
 * Holds three counters that start at zero; the base class gets 0 when the argument is 1 and 1 for
 * any other value.
 */
package unnamed;

public final class TripleCounterState extends CounterBase {
    public int primaryCount;

    public int secondaryCount;

    public int tertiaryCount;

    public TripleCounterState(int i) {
        super(i == 1 ? 0 : 1);
        this.primaryCount = 0;
        this.secondaryCount = 0;
        this.tertiaryCount = 0;
    }
}
