package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A link share as the MCP server reports it: its URLs, expiry, flags and TLS fingerprint.
 */
public final class McpLinkShareDto {
    public static final Companion Companion = new Companion();
    /** Element serializers that are built lazily, by element index (null where the serializer is a plain one). */
    public static final LazyValue[] childSerializers = new LazyValue[]{LazyFactory.create(InitializationMode.PUBLICATION, () -> new SerialBuiltinAdapter(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE))), null, null, null, null, null};
    public final java.util.List urls;
    public final long expiresAt;
    public final boolean allowHidden;
    public final boolean allowUpload;
    public final int fileCount;
    public final String tlsFingerprintSha256;

    public McpLinkShareDto(java.util.List urls, long expiresAt, boolean allowHidden, boolean allowUpload, int fileCount, String tlsFingerprintSha256) {
        this.urls = urls;
        this.expiresAt = expiresAt;
        this.allowHidden = allowHidden;
        this.allowUpload = allowUpload;
        this.fileCount = fileCount;
        this.tlsFingerprintSha256 = tlsFingerprintSha256;
    }

    /** Used by McpLinkShareDtoSerializer: bit i of seen marks element i as read. */
    public McpLinkShareDto(int seen, java.util.List urls, long expiresAt, boolean allowHidden, boolean allowUpload, int fileCount, String tlsFingerprintSha256) {
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, McpLinkShareDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.urls = urls;
        this.expiresAt = expiresAt;
        this.allowHidden = allowHidden;
        this.allowUpload = allowUpload;
        this.fileCount = fileCount;
        this.tlsFingerprintSha256 = tlsFingerprintSha256;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof McpLinkShareDto)) {
            return false;
        }
        McpLinkShareDto that = (McpLinkShareDto) other;
        return Objects.equals(this.urls, that.urls)
            && this.expiresAt == that.expiresAt
            && this.allowHidden == that.allowHidden
            && this.allowUpload == that.allowUpload
            && this.fileCount == that.fileCount
            && Objects.equals(this.tlsFingerprintSha256, that.tlsFingerprintSha256);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.urls, this.expiresAt, this.allowHidden, this.allowUpload, this.fileCount, this.tlsFingerprintSha256);
    }

    @Override
    public String toString() {
        return "McpLinkShareDto(" + "urls=" + this.urls + ", " + "expiresAt=" + this.expiresAt + ", " + "allowHidden=" + this.allowHidden + ", " + "allowUpload=" + this.allowUpload + ", " + "fileCount=" + this.fileCount + ", " + "tlsFingerprintSha256=" + this.tlsFingerprintSha256 + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return McpLinkShareDtoSerializer.INSTANCE;
        }
    }
}
