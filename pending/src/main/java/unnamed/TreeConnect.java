/*
 * Holds one connected share: its tree id, path, share info, config, access flags and the session
 * taken from the connect context. Construction turns on encryption in the context only when the
 * share flags ask for data encryption and the session's server capabilities support it.
 */
package unnamed;

import java.util.Set;

public final class TreeConnect {
    public final AccessFlags accessFlags;
    public final SharePath path;
    public final Session session;
    public final ShareConfig shareConfig;
    public final ShareInfo share;
    public final long treeId;

    public TreeConnect(long j, SharePath sharePath, ShareInfo shareInfo, ShareConfig shareConfig, ConnectContext connectContext, AccessFlags accessFlags, Set<? extends ModeType> flags) {
        this.treeId = j;
        this.path = sharePath;
        this.share = shareInfo;
        this.session = connectContext.session;
        this.shareConfig = shareConfig;
        this.accessFlags = accessFlags;
        if (flags.contains(ModeType.SMB2_SHAREFLAG_ENCRYPT_DATA) && ((ServerCapabilities) this.session.capabilities).supportsEncryption()) {
            connectContext.enableEncryption();
        }
    }

    @Override
    public final String toString() {
        // Shows only the id and path, e.g. TreeConnect[5](path).
        return "TreeConnect[" + this.treeId + "](" + this.path + ")";
    }
}
