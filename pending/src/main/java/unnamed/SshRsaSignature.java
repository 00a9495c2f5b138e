package unnamed;

/**
 * Passes the JCA algorithm SHA1withRSA and the SSH name ssh-rsa.
 */
public final class SshRsaSignature extends SshSignature {
    public SshRsaSignature() {
        super("SHA1withRSA", "ssh-rsa");
    }
}
