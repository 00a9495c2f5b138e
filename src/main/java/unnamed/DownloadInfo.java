package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A network entry as the MCP server reports it (its serial name is McpNetworkDto): its ids, name, protocol, host and whether it is connected and saved.
 */
public final class DownloadInfo {
    public static final Companion Companion = new Companion();
    public final long id;
    public final String sourceId;
    public final String name;
    public final String protocol;
    public final String host;
    public final boolean connected;
    public final boolean persisted;

    public DownloadInfo(long id, String sourceId, String name, String protocol, String host, boolean connected, boolean persisted) {
        this.id = id;
        this.sourceId = sourceId;
        this.name = name;
        this.protocol = protocol;
        this.host = host;
        this.connected = connected;
        this.persisted = persisted;
    }

    /** Used by McpNetworkDtoSerializer: bit i of seen marks element i as read. */
    public DownloadInfo(int seen, long id, String sourceId, String name, String protocol, String host, boolean connected, boolean persisted) {
        if (127 != (seen & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, McpNetworkDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.sourceId = sourceId;
        this.name = name;
        this.protocol = protocol;
        this.host = host;
        this.connected = connected;
        this.persisted = persisted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadInfo)) {
            return false;
        }
        DownloadInfo that = (DownloadInfo) other;
        return this.id == that.id
            && Objects.equals(this.sourceId, that.sourceId)
            && Objects.equals(this.name, that.name)
            && Objects.equals(this.protocol, that.protocol)
            && Objects.equals(this.host, that.host)
            && this.connected == that.connected
            && this.persisted == that.persisted;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.sourceId, this.name, this.protocol, this.host, this.connected, this.persisted);
    }

    @Override
    public String toString() {
        return "DownloadInfo(" + "id=" + this.id + ", " + "sourceId=" + this.sourceId + ", " + "name=" + this.name + ", " + "protocol=" + this.protocol + ", " + "host=" + this.host + ", " + "connected=" + this.connected + ", " + "persisted=" + this.persisted + ")";
    }

    public static kotlinx.serialization.KSerializer<DownloadInfo> serializer() {
        return (kotlinx.serialization.KSerializer<DownloadInfo>) (kotlinx.serialization.KSerializer) McpNetworkDtoSerializer.INSTANCE;
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return McpNetworkDtoSerializer.INSTANCE;
        }
    }
}
