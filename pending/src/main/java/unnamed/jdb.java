/*
 * A Closeable that reports a database name and toggles write-ahead logging.
 */
package unnamed;

import java.io.Closeable;

public interface jdb extends Closeable {

  i45 T();

  String getDatabaseName();

  void setWriteAheadLoggingEnabled(boolean enabled);
}
