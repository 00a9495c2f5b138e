package unnamed;

/**
 * The share history's meta record: the id the next saved entry gets.
 */
public final class HistoryMeta {
    public static final Companion Companion = new Companion();
    public final long nextId;

    public HistoryMeta(long nextId) {
        this.nextId = nextId;
    }

    public HistoryMeta() {
        this(1L);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof HistoryMeta && this.nextId == ((HistoryMeta) other).nextId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.nextId);
    }

    @Override
    public String toString() {
        return "HistoryMeta(nextId=" + this.nextId + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return HistoryMetaSerializer.INSTANCE;
        }
    }
}
