/*
 * Immutable holder of a history source, a boxed timestamp and a payload, stored without checks.
 */
package unnamed;

public final class HistoryEntry {

    public final HistorySource source;

    public final Long timestamp;

    public final HistoryPayload payload;

    public HistoryEntry(HistorySource source, Long timestamp, HistoryPayload payload) {
        this.source = source;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
