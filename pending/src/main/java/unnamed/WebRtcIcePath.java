/*
 * Is a serializable value made of six enum-like fields for an ICE path: the kind, the local and
 * remote address families, the local and remote protocols, and the local TURN transport. The
 * constructor receives a bitmask of the fields that were present and sets Unknown for each absent
 * one. serializers holds six lazily built entries, one for each field by count, which are created
 * on first access rather than at class load. equals compares all six by identity, and hashCode
 * chains them with 31.
 */
package unnamed;

@Serializable2
public final class WebRtcIcePath {
    public static final WebRtcIcePathCompanion Companion = new WebRtcIcePathCompanion();
    public static final LazyValue[] serializers;
    public final IcePathKind kind;
    public final IpVersion localFamily;
    public final IceProtocol localProtocol;
    public final TurnTransport localTurnTransport;
    public final IpVersion remoteFamily;
    public final IceProtocol remoteProtocol;

    static {
        IndexedLazyInit kindInit = new IndexedLazyInit(26);
        InitializationMode initializationMode = InitializationMode.PUBLICATION;
        // Entries four and five use a different initializer type (IcePathLazyInit) from the first
        // four, which use IndexedLazyInit with indices 26 to 29; all share one initialization
        // mode.
        serializers = new LazyValue[]{Lazies.lazy(initializationMode, kindInit), Lazies.lazy(initializationMode, new IndexedLazyInit(27)), Lazies.lazy(initializationMode, new IndexedLazyInit(28)), Lazies.lazy(initializationMode, new IndexedLazyInit(29)), Lazies.lazy(initializationMode, new IcePathLazyInit(0)), Lazies.lazy(initializationMode, new IcePathLazyInit(1))};
    }

    public WebRtcIcePath(int i, IcePathKind kind, IpVersion localFamily, IpVersion remoteFamily, IceProtocol localProtocol, IceProtocol remoteProtocol, TurnTransport localTurnTransport) {
        // Each bit of i stands for one field in parameter order (1, 2, 4, 8, 16, 32); for example,
        // i = 5 keeps kind and remoteFamily and sets the other four to Unknown.
        this.kind = (i & 1) == 0 ? IcePathKind.Unknown : kind;
        if ((i & 2) == 0) {
            this.localFamily = IpVersion.Unknown;
        } else {
            this.localFamily = localFamily;
        }
        if ((i & 4) == 0) {
            this.remoteFamily = IpVersion.Unknown;
        } else {
            this.remoteFamily = remoteFamily;
        }
        if ((i & 8) == 0) {
            this.localProtocol = IceProtocol.Unknown;
        } else {
            this.localProtocol = localProtocol;
        }
        if ((i & 16) == 0) {
            this.remoteProtocol = IceProtocol.Unknown;
        } else {
            this.remoteProtocol = remoteProtocol;
        }
        if ((i & 32) == 0) {
            this.localTurnTransport = TurnTransport.Unknown;
        } else {
            this.localTurnTransport = localTurnTransport;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebRtcIcePath)) {
            return false;
        }
        WebRtcIcePath webRtcIcePath = (WebRtcIcePath) other;
        // Uses reference comparison, which is enough because each field holds a constant such as
        // Unknown.
        if (this.kind != webRtcIcePath.kind || this.localFamily != webRtcIcePath.localFamily || this.remoteFamily != webRtcIcePath.remoteFamily || this.localProtocol != webRtcIcePath.localProtocol || this.remoteProtocol != webRtcIcePath.remoteProtocol || this.localTurnTransport != webRtcIcePath.localTurnTransport) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expands to (((((kind*31 + localFamily)*31 + remoteFamily)*31 + localProtocol)*31 +
        // remoteProtocol)*31 + localTurnTransport), using each field's hashCode.
        return this.localTurnTransport.hashCode() + ((this.remoteProtocol.hashCode() + ((this.localProtocol.hashCode() + ((this.remoteFamily.hashCode() + ((this.localFamily.hashCode() + (this.kind.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "WebRtcIcePath(kind=" + this.kind + ", localFamily=" + this.localFamily + ", remoteFamily=" + this.remoteFamily + ", localProtocol=" + this.localProtocol + ", remoteProtocol=" + this.remoteProtocol + ", localTurnTransport=" + this.localTurnTransport + ")";
    }
}
