package unnamed;

/**
 * The sync task store's meta record: the id the next saved task gets.
 */
public final class SyncMeta {
    public static final Companion Companion = new Companion();
    public final long nextId;

    public SyncMeta(long nextId) {
        this.nextId = nextId;
    }

    public SyncMeta() {
        this(1L);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SyncMeta && this.nextId == ((SyncMeta) other).nextId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.nextId);
    }

    @Override
    public String toString() {
        return "SyncMeta(nextId=" + this.nextId + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return SyncMetaSerializer.INSTANCE;
        }
    }
}
