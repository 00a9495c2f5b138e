package unnamed;

/**
 * A test on list elements; kind picks which. Kind 1: the network entry with the id of entry.
 */
public final class EntryMatcher implements Transformer {
    public final DownloadEntry entry;
    public final int kind;

    public EntryMatcher(DownloadEntry entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        return ((DownloadEntry) value).id == this.entry.id;
    }
}
