package unnamed;

/** The app's database (ScopeContext), under the name the stores and the start inject it by. */
public final class AppDatabase extends ScopeContext {
    public AppDatabase(DatabaseDriver driver) {
        super(driver);
    }
}
