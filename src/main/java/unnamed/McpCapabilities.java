package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Capabilities the MCP server announces in its initialize result: its tools.
 */
public final class McpCapabilities {
    public static final Companion Companion = new Companion();
    public final McpToolsCapability tools;

    public McpCapabilities(McpToolsCapability tools) {
        this.tools = tools;
    }

    /** Used by McpCapabilitiesSerializer: bit i of seen marks element i as read. */
    public McpCapabilities(int seen, McpToolsCapability tools) {
        if (0 != (seen & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, McpCapabilitiesSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tools = (seen & 1) == 0 ? new McpToolsCapability() : tools;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof McpCapabilities)) {
            return false;
        }
        McpCapabilities that = (McpCapabilities) other;
        return Objects.equals(this.tools, that.tools);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.tools);
    }

    @Override
    public String toString() {
        return "McpCapabilities(" + "tools=" + this.tools + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return McpCapabilitiesSerializer.INSTANCE;
        }
    }
}
