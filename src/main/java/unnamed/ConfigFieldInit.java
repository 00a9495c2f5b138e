package unnamed;

/**
 * The first value of the network edit form's name (kind 1), address (kind 2) or user name
 * (kind 3) field, read from the entry's endpoint.
 */
public final class ConfigFieldInit implements Producer {
    public final CrossEndpointCopy config;
    public final int kind;

    public ConfigFieldInit(CrossEndpointCopy config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String value;
        switch (this.kind) {
            case 1:
                value = this.config.getName();
                break;
            case 2:
                value = this.config.getEndpoint();
                break;
            default:
                value = this.config.getDisplayName();
                break;
        }
        return SnapshotValueCell.of(value);
    }
}
