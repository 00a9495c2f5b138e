package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Name and version of the MCP server, as sent in the initialize result.
 */
public final class McpServerInfo {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String version;

    public McpServerInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }

    /** Used by McpServerInfoSerializer: bit i of seen marks element i as read. */
    public McpServerInfo(int seen, String name, String version) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, McpServerInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof McpServerInfo)) {
            return false;
        }
        McpServerInfo that = (McpServerInfo) other;
        return Objects.equals(this.name, that.name)
            && Objects.equals(this.version, that.version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.version);
    }

    @Override
    public String toString() {
        return "McpServerInfo(" + "name=" + this.name + ", " + "version=" + this.version + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return McpServerInfoSerializer.INSTANCE;
        }
    }
}
