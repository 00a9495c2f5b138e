package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Result of an MCP tools/call: the content items, optional structured content and the error flag.
 */
public final class McpCallToolResult {
    public static final Companion Companion = new Companion();
    /** Element serializers that are built lazily, by element index (null where the serializer is a plain one). */
    public static final LazyValue[] childSerializers = new LazyValue[]{LazyFactory.create(InitializationMode.PUBLICATION, () -> new SerialBuiltinAdapter(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.json.JsonElement.Companion.serializer()))), null, null};
    public final java.util.List content;
    public final kotlinx.serialization.json.JsonObject structuredContent;
    public final boolean isError;

    public McpCallToolResult(java.util.List content, kotlinx.serialization.json.JsonObject structuredContent, boolean isError) {
        this.content = content;
        this.structuredContent = structuredContent;
        this.isError = isError;
    }

    /** Used by McpCallToolResultSerializer: bit i of seen marks element i as read. */
    public McpCallToolResult(int seen, java.util.List content, kotlinx.serialization.json.JsonObject structuredContent, boolean isError) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, McpCallToolResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.content = content;
        this.structuredContent = (seen & 2) == 0 ? null : structuredContent;
        this.isError = (seen & 4) == 0 ? false : isError;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof McpCallToolResult)) {
            return false;
        }
        McpCallToolResult that = (McpCallToolResult) other;
        return Objects.equals(this.content, that.content)
            && Objects.equals(this.structuredContent, that.structuredContent)
            && this.isError == that.isError;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.content, this.structuredContent, this.isError);
    }

    @Override
    public String toString() {
        return "McpCallToolResult(" + "content=" + this.content + ", " + "structuredContent=" + this.structuredContent + ", " + "isError=" + this.isError + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return McpCallToolResultSerializer.INSTANCE;
        }
    }
}
