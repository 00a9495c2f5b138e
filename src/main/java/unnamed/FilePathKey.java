/*
 * Key for a file entry under a copy-endpoint root. It uses a normalized path to decide whether two
 * entries are the same file, or whether one is an ancestor or child of the other. The constructor
 * stores the entry, an EntrySource identity and the normalized path, and rejects entries whose
 * protocol or protocol id differs from the root's endpoint. Every comparison first requires the
 * same root. Storage reference ids, where present, are checked before paths, and the path tests
 * also require the same path namespace.
 */
package unnamed;

import java.util.Locale;

public final class FilePathKey {

    public final EntrySource identity;
    public final String normalized;
    public final CopyEndpointIdentity root;
    public final FileSimpleInfo entry;

    public FilePathKey(CopyEndpointIdentity root, FileSimpleInfo entry, String fullPath) {
        this.root = root;
        this.entry = FileSimpleInfo.copy(entry, null, null, false, false, null, null, 0L, 0L, 0L, null, null, false, false, null, 131071);
        SourceType protocol = entry.protocol;
        String protocolId = entry.protocolId;
        this.identity = new EntrySource(protocol, protocolId, entry.path, entry.storageReference);
        String separator = root.pathSeparator;
        // Normalizes the path. After stripPrefix, a backslash separator turns "Docs\A\" into
        // "Docs/A/", trailing slashes are trimmed to give "Docs/A", and a case-insensitive root
        // stores "docs/a".
        String stripPrefix = CollectionsKt2.stripPrefix(fullPath, separator);
        String trimEnd = TextUtils.trimEnd(separator.equals("\\") ? StringLengths.replace(stripPrefix, '\\', '/') : stripPrefix, '/');

        // A path that trims to nothing, such as "/", is stored as "/".
        if (trimEnd.length() == 0) {
            trimEnd = "/";
        }

        if (!root.caseSensitive) {
            trimEnd = trimEnd.toLowerCase(Locale.ROOT);
        }

        this.normalized = trimEnd;

        // The entry has to live on the root's endpoint
        Endpoint info = root.endpoint;
        // Runs after every field is set. On a mismatch Logger4.require is called, and then throw
        // null raises a NullPointerException.
        if (protocol != info.protocol || !protocolId.equals(info.protocolId)) {
            Logger4.require("Failed requirement.");
            throw null;
        }
    }

    /**
     * A key counts as its own ancestor, because isSameFile returning true is enough. Otherwise
     * this entry's non-empty reference id matching the other's parentId or ancestorId is enough.
     * Failing that, the namespaces must match and the other's path must pass startsWithSegment
     * against this path with its trailing slashes removed.
     */
    public final boolean isAncestorOf(FilePathKey other) {
        if (hasSameRoot(other)) {
            StorageReference storageReference = this.identity.storageReference;
            String referenceId;
            if (storageReference == null || (referenceId = storageReference.referenceId) == null || referenceId.length() <= 0) {
                referenceId = null;
            }
            StorageReference otherReference = other.identity.storageReference;
            if (!isSameFile(other) && (referenceId == null || (!ColorUtils.nullSafeEquals(otherReference != null ? otherReference.parentId : null, referenceId) && !ColorUtils.nullSafeEquals(otherReference != null ? otherReference.ancestorId : null, referenceId)))) {
                if (!ColorUtils.nullSafeEquals(this.root.pathNamespace, other.root.pathNamespace)) {
                    return false;
                }
                String normalized = other.normalized;
                char[] chars = new char[]{'/'};
                if (Hashing.startsWithSegment(TextUtils.trimEnd(this.normalized, chars), "/", normalized, false)) {
                    return true;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    public final FileSimpleInfo copyEntry() {
        return FileSimpleInfo.copy(this.entry, null, null, false, false, null, null, 0L, 0L, 0L, null, null, false, false, null, 131071);
    }

    /**
     * With the same root, being the same file returns true. Otherwise this entry's non-empty
     * parentId equal to the other's referenceId is enough. Failing that, the namespaces must match
     * and this path must equal the other's trimmed path joined with this entry's name, which is
     * lowercased for a case-insensitive root.
     */
    public final boolean isChildOf(FilePathKey filePathKey) {
        if (hasSameRoot(filePathKey)) {
            if (!isSameFile(filePathKey)) {
                if (!this.entry.isDirectory || !isAncestorOf(filePathKey)) {
                    StorageReference storageReference = this.identity.storageReference;
                    String parentId;
                    if (storageReference == null || (parentId = storageReference.parentId) == null || parentId.length() <= 0) {
                        parentId = null;
                    }
                    if (parentId != null && parentId.equals((filePathKey.identity.storageReference != null ? filePathKey.identity.storageReference.referenceId : null))) {
                        return true;
                    }

                    if (!ColorUtils.nullSafeEquals(this.root.pathNamespace, filePathKey.root.pathNamespace)) {
                        return false;
                    }

                    String path = TextUtils.trimEnd(filePathKey.normalized, '/');
                    String name = this.root.caseSensitive ? this.entry.name : this.entry.name.toLowerCase(Locale.ROOT);

                    return Hashing.joinPath(path, "/", name).equals(this.normalized);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * When both sides have a non-empty reference id, those ids alone decide, so "r1" and "r2" give
     * false even for equal paths. With either id missing, equal namespaces and equal normalized
     * paths decide.
     */
    public final boolean isSameFile(FilePathKey filePathKey) {
        if (!hasSameRoot(filePathKey)) {
            return false;
        }

        StorageReference storageReference = this.identity.storageReference;
        String referenceId;
        if (storageReference == null || (referenceId = storageReference.referenceId) == null || referenceId.length() <= 0) {
            referenceId = null;
        }

        StorageReference otherReference = filePathKey.identity.storageReference;
        String otherReferenceId = null;
        if (otherReference != null) {
            String candidate = otherReference.referenceId;
            if (candidate != null && candidate.length() > 0) {
                otherReferenceId = candidate;
            }
        }

        if (referenceId != null && otherReferenceId != null) {
            return referenceId.equals(otherReferenceId);
        }

        if (ColorUtils.nullSafeEquals(this.root.pathNamespace, filePathKey.root.pathNamespace) && ColorUtils.nullSafeEquals(this.normalized, filePathKey.normalized)) {
            return true;
        }
        return false;
    }

    /**
     * The path namespace is not part of this test. Each path comparison checks it separately.
     */
    public final boolean hasSameRoot(FilePathKey filePathKey) {
        return ColorUtils.nullSafeEquals(this.root.runtimeId, filePathKey.root.runtimeId)
                && ColorUtils.nullSafeEquals(this.root.endpoint, filePathKey.root.endpoint)
                && ColorUtils.nullSafeEquals(this.root.pathSeparator, filePathKey.root.pathSeparator)
                && this.root.caseSensitive == filePathKey.root.caseSensitive;
    }

    public FilePathKey(CopyEndpointIdentity root, FileSimpleInfo entry) {
        this(root, entry, entry.path);
    }

    /**
     * The same file as other: the test the copy destination list uses to match paths.
     */
    public final boolean matches(FilePathKey other) {
        return isSameFile(other);
    }

    /**
     * A copy of the entry this key stands for.
     */
    public final FileSimpleInfo info() {
        return copyEntry();
    }

    static {
        // Reading these companion fields makes the JVM initialize EntrySource, FileSimpleInfo and
        // Endpoint when FilePathKey is initialized.
        SerializerHolder18 identityCompanion = EntrySource.Companion;
        FileSimpleInfo.Companion entryCompanion = FileSimpleInfo.Companion;
        Endpoint.Companion endpointCompanion = Endpoint.Companion;
    }
}
