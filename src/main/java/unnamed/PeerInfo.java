package unnamed;

import java.util.Objects;

/**
 * A participant of a WebRTC room as the signalling messages name it: its peer id and the display
 * name it announced. Lists show the display name, or the id when the name is blank.
 */
public final class PeerInfo {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String displayName;
    /** The label used when the display name is blank: the id. */
    public final String fallbackName;
    /** The key peers are ordered by when all else is equal: the id. */
    public final String a;

    public PeerInfo(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
        this.fallbackName = id;
        this.a = id;
    }

    public PeerInfo(String id) {
        this(id, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeerInfo)) {
            return false;
        }
        PeerInfo that = (PeerInfo) other;
        return Objects.equals(this.id, that.id) && Objects.equals(this.displayName, that.displayName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.displayName);
    }

    @Override
    public String toString() {
        return "PeerInfo(id=" + this.id + ", displayName=" + this.displayName + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return PeerInfoSerializer.INSTANCE;
        }
    }
}
