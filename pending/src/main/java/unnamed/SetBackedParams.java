/*
 * Passes a name, an SftpSession, an SftpChannel and a set unchanged to AbstractNamedSpec.
 */
package unnamed;

import java.util.Set;

public final class SetBackedParams extends AbstractNamedSpec {
    public SetBackedParams(String name, SftpSession command, SftpChannel session, Set args) {
        super(name, command, session, args);
    }
}
