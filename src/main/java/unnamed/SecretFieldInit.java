package unnamed;

/**
 * The first value of the network edit form's password field: the saved password, or empty for
 * an entry signed in through its provider, whose stored secret is not shown.
 */
public final class SecretFieldInit implements Producer {
    public final boolean isOAuth;
    public final CrossEndpointCopy config;
    public final int kind;

    public SecretFieldInit(boolean isOAuth, CrossEndpointCopy config, int kind) {
        this.isOAuth = isOAuth;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SnapshotValueCell.of(this.isOAuth ? "" : this.config.getMimeType());
    }
}
