package unnamed;

/**
 * The recent-file row factory under the name the database's select query takes it by.
 */
public final class FileRecentSelectSpec extends RecentRowFactory {
    public static final FileRecentSelectSpec INSTANCE = new FileRecentSelectSpec();

    private FileRecentSelectSpec() {
    }
}
