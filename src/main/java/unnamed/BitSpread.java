package unnamed;

/**
 * The file share link card: the owner its function references (toggleServer, enablePasswordAccess) name.
 */
public final class BitSpread {
    private BitSpread() {
    }
}
