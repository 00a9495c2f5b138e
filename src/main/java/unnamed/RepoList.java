package unnamed;

/** How an SFTP entry signs in: with the password, or with a private key (and its passphrase). */
public enum RepoList {
    Password,
    PrivateKey
}
