/*
 * Mutable holder pairing a payload with a long timestamp, no behavior.
 */
package unnamed;

public final class TimedEntry {
    public long timestamp;
    public EntryPayload payload;
}
