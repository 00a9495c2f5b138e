/*
 * Wraps a single int that stays fixed after construction.
 */
package unnamed;

public final class IntHolder {
    public final int value;

    public IntHolder(int i) {
        this.value = i;
    }
}
