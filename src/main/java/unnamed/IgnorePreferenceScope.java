/*
 * Immutable value that names an ignore scope: source type, its id, base path, ignore file list and
 * path separator. equals, hashCode and toString are all built from those five fields. Two scopes
 * are equal when the protocol references are identical and the other four fields are equal.
 */
package unnamed;

import java.util.List;

public final class IgnorePreferenceScope {
    public final SourceType protocol;
    public final String protocolId;
    public final String basePath;
    public final List ignoreFiles;
    public final String separator;

    public IgnorePreferenceScope(SourceType protocol, String protocolId, String basePath, List list,
            String separator) {
        // Each getClass() call rejects a null argument with NullPointerException before any field
        // is assigned.
        protocol.getClass();
        protocolId.getClass();
        basePath.getClass();
        list.getClass();
        separator.getClass();
        this.protocol = protocol;
        this.protocolId = protocolId;
        this.basePath = basePath;
        // The list is stored as given, so a later change by the caller also changes equals,
        // hashCode and toString for this scope.
        this.ignoreFiles = list;
        this.separator = separator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IgnorePreferenceScope)) {
            return false;
        }
        IgnorePreferenceScope ignorePreferenceScope = (IgnorePreferenceScope) obj;
        // Protocol is compared by reference, and the remaining fields by value.
        if (this.protocol != ignorePreferenceScope.protocol) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.protocolId, ignorePreferenceScope.protocolId)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.basePath, ignorePreferenceScope.basePath)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.ignoreFiles, ignorePreferenceScope.ignoreFiles)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.separator, ignorePreferenceScope.separator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts with the protocol's hash times 31, folds in protocolId, basePath and ignoreFiles
        // through the HashUtils helpers with multiplier 31, then adds the separator's hash. Every
        // field that equals compares feeds in, so equal scopes get equal hashes.
        int hashCode = this.protocol.hashCode() * 31;
        int hashCode2 = HashUtils.combineString(this.protocolId, hashCode, 31);
        int hashCode3 = HashUtils.combineList(
                HashUtils.combineString(this.basePath, hashCode2, 31), 31, this.ignoreFiles);
        String str = this.separator;
        return str.hashCode() + hashCode3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IgnorePreferenceScope(protocol=");
        sb.append(this.protocol);
        sb.append(", protocolId=");
        sb.append(this.protocolId);
        sb.append(", basePath=");
        sb.append(this.basePath);
        sb.append(", ignoreFiles=");
        sb.append(this.ignoreFiles);
        sb.append(", separator=");
        // The result has the form IgnorePreferenceScope(protocol=P, protocolId=I, basePath=B,
        // ignoreFiles=[...], separator=S), and DescriptorHelper.finish appends the separator and
        // the closing parenthesis.
        return DescriptorHelper.finish(sb, this.separator, ")");
    }
}
