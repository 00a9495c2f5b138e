package unnamed;

public final class DatabaseQueryProvider implements ActionCallback
  {
  public final int mode;
  public final MultiTypeHolder database;
  public final String queryString;

  public DatabaseQueryProvider(MultiTypeHolder database, String query, int mode)
    {
    this.mode = mode;
    this.database = database;
    this.queryString = query;
    }

  @Override
  public final Object invoke() {
      return get();
  }

  @Override
  public Object get()
    {
    int mode = this.mode;
    String query = this.queryString;
    MultiTypeHolder database = this.database;
    switch (mode)
      {
      case 0:
        {
        ConnectionHandle connection = database.openDatabase(query);
        // Runs on the new connection before it is returned, so the caller receives a connection
        // that SQLite already treats as read-only.
        RetryHelper.execSql(connection, "PRAGMA query_only = 1");
        return connection;
        }
      default:
        return database.openDatabase(query);
      }
    }
  }
