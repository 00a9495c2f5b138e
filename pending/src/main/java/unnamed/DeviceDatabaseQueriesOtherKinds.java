package unnamed;

/**
 * Cases of DeviceDatabaseQueries for kinds that nothing in the tree constructs; kept out of the
 * build.
 */
public final class DeviceDatabaseQueriesOtherKinds extends AbstractTransactor {
    public final Object argument;
    public final int kind;

    /**
     * miscHelpers2 is not stored, so this behaves exactly like the three-argument constructor.
     */
    public DeviceDatabaseQueriesOtherKinds(Driver driver, Object obj, MiscHelpers2 miscHelpers2, int i) {
        super(driver);
        this.kind = i;
        this.argument = obj;
    }
}
