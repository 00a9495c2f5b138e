package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Result of the MCP initialize call: protocol version, capabilities, server info and instructions.
 */
public final class McpInitializeResult {
    public static final Companion Companion = new Companion();
    public final String protocolVersion;
    public final McpCapabilities capabilities;
    public final McpServerInfo serverInfo;
    public final String instructions;

    public McpInitializeResult(String protocolVersion, McpCapabilities capabilities, McpServerInfo serverInfo, String instructions) {
        this.protocolVersion = protocolVersion;
        this.capabilities = capabilities;
        this.serverInfo = serverInfo;
        this.instructions = instructions;
    }

    /** Used by McpInitializeResultSerializer: bit i of seen marks element i as read. */
    public McpInitializeResult(int seen, String protocolVersion, McpCapabilities capabilities, McpServerInfo serverInfo, String instructions) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, McpInitializeResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.protocolVersion = protocolVersion;
        this.capabilities = capabilities;
        this.serverInfo = serverInfo;
        this.instructions = (seen & 8) == 0 ? null : instructions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof McpInitializeResult)) {
            return false;
        }
        McpInitializeResult that = (McpInitializeResult) other;
        return Objects.equals(this.protocolVersion, that.protocolVersion)
            && Objects.equals(this.capabilities, that.capabilities)
            && Objects.equals(this.serverInfo, that.serverInfo)
            && Objects.equals(this.instructions, that.instructions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.protocolVersion, this.capabilities, this.serverInfo, this.instructions);
    }

    @Override
    public String toString() {
        return "McpInitializeResult(" + "protocolVersion=" + this.protocolVersion + ", " + "capabilities=" + this.capabilities + ", " + "serverInfo=" + this.serverInfo + ", " + "instructions=" + this.instructions + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return McpInitializeResultSerializer.INSTANCE;
        }
    }
}
