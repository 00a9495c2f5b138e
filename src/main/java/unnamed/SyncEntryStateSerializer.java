package unnamed;

/**
 * The serializer of EntryInfo (what a sync run knows of one entry), seen through the tree's
 * serializer names.
 */
public final class SyncEntryStateSerializer extends SerialBuiltinAdapter {
    public static final SyncEntryStateSerializer INSTANCE = new SyncEntryStateSerializer();

    private SyncEntryStateSerializer() {
        super(EntryInfo.Companion.serializer());
    }
}
