/*
 * Immutable holder for a single int that is fixed at construction.
 */
package unnamed;

public final class IntValue {
    public final int value;

    public IntValue(int i) {
        this.value = i;
    }
}
