package unnamed;

/** The color connectors made so far, by the pair of their space ids. */
public final class ConnectorCache {
    public static final IntObjectTable CACHE = new IntObjectTable();

    private ConnectorCache() {
    }
}
