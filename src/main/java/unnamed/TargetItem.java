package unnamed;

/**
 * One target of a sync run as its record lists them (the N-th is the participant "target-N"); b
 * is its id.
 */
public final class TargetItem {
    public final long b;

    public TargetItem(long b) {
        this.b = b;
    }
}
