/*
 * Holds two EntryArrays; flush applies AdVerification.DEFAULT only to pending.
 */
package unnamed;

public final class PairStore {
    public final EntryArray pending = new EntryArray();
    public final EntryArray ready = new EntryArray();

    public final void flush() {
        this.pending.apply(AdVerification.DEFAULT);
    }
}
