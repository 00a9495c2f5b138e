/*
 * Passes a name, SFTP session, channel and set unchanged to AbstractNamedSpec and adds nothing
 * else.
 */
package unnamed;

import java.util.Set;

public final class KeyedCollectionHolder extends AbstractNamedSpec {
    public KeyedCollectionHolder(String name, SftpSession sftpSession, SftpChannel sftpChannel, Set set) {
        super(name, sftpSession, sftpChannel, set);
    }
}
