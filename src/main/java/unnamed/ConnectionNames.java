package unnamed;

/** Names given to network entries. */
public final class ConnectionNames {
    private ConnectionNames() {
    }

    /** The name of an entry saved without one: its protocol followed by the address as typed. */
    public static String defaultName(String type, String address) {
        return Texts.concat(type, address);
    }
}
