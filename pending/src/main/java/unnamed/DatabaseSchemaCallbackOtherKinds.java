package unnamed;

// Cases of DatabaseSchemaCallback for kinds that nothing in the tree constructs; kept out of the build.
// State 1 (host mode): built only by the constructor below, which nothing calls.
public final class DatabaseSchemaCallbackOtherKinds {
    /**
     * Host mode passes the caller's version i to the base and leaves all schema work to the host.
     */
    /** The constructor of DatabaseSchemaCallback that these cases need. */
    static final class DatabaseSchemaCallback {
    public DatabaseSchemaCallback(SchemaCallbackHost schemaCallbackHost, int i) {
        super(i);
        this.state = 1;
        this.data = schemaCallbackHost;
    }
    }

    // onCreate, state 1
    static void onCreate(DatabaseSchemaCallback self, SqlDatabase sqLiteDatabase) {
        switch (self.state) {
            default:
                ((SchemaCallbackHost) this.data).create(new SqlDatabaseAdapter(sqLiteDatabase));
                return;
        }
    }

    // onOpen, state 1
    static void onOpen(DatabaseSchemaCallback self, SqlDatabase sqLiteDatabase) {
        switch (self.state) {
            case 1:
                SchemaCallbackHost schemaCallbackHost = (SchemaCallbackHost) this.data;
                schemaCallbackHost.open(new SqlDatabaseAdapter(sqLiteDatabase));
                // The raw database is stored only after open returns. While open runs, the host's
                // database field still holds its earlier value.
                schemaCallbackHost.database = sqLiteDatabase;
                return;
        }
    }

    // migrate, state 1
    static void migrate(DatabaseSchemaCallback self, SqlDatabase sqLiteDatabase, int i, int i2) {
        Object obj = self.data;
        switch (self.state) {
            default:
                ((SchemaCallbackHost) obj).upgrade(new SqlDatabaseAdapter(sqLiteDatabase), i, i2);
                return;
        }
    }
}
