/*
 * One wrapper class for four queries, selected by queryType, which each constructor fixes. Type 0
 * is the DeviceMessage identity lookup and type 1 looks up a FileFavorite id by path and protocol.
 * Type 2 finds the FileFavorite paths inside a given list, and type 3 reads one FilePathPreference
 * row. Each constructor stores its arguments in the shared path, extraArg and protocolArg fields
 * in its own order. execute picks the matching SQL and gives the driver a binder that receives
 * this object, and toString returns the query's label.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class DatabaseQuery extends AbstractWrapper {
    /**
     * Ranges from 0 to 3. execute and toString both use default for 3.
     */
    public final int queryType;
    public final AbstractTransactor queryParams;
    public final Object extraArg;
    public final String path;
    /**
     * Holds a SourceType, a String or an ArrayList of paths depending on queryType; Serializable
     * is the type they share.
     */
    public final Serializable protocolArg;

    public DatabaseQuery(StorageQueries queries, SourceType sourceType, String path, String schemaVersion, RowMapper mapper) {
        super(mapper);
        // Type 3 keeps sourceType in protocolArg and schemaVersion in extraArg, while type 2 keeps
        // its SourceType in extraArg. The same field therefore means different things per type.
        this.queryType = 3;
        sourceType.getClass();
        path.getClass();
        schemaVersion.getClass();
        this.queryParams = queries;
        this.protocolArg = sourceType;
        this.path = path;
        this.extraArg = schemaVersion;
    }

    public DatabaseQuery(StorageQueries queries, String sort, String param, String body, DeviceEventMapper mapper) {
        super(mapper);
        this.queryType = 0;
        // Type 0 checks all three strings in one call instead of one getClass() each.
        SharedHelpers.requireAllNonNull(sort, param, body);
        this.queryParams = queries;
        this.path = sort;
        this.extraArg = param;
        this.protocolArg = body;
    }

    public DatabaseQuery(DeviceDatabaseQueries queries, String sourceType, SourceType protocol, String protocolId, FileRecordMapper mapper) {
        super(mapper);
        this.queryType = 1;
        sourceType.getClass();
        protocol.getClass();
        protocolId.getClass();
        this.queryParams = queries;
        this.path = sourceType;
        this.protocolArg = protocol;
        this.extraArg = protocolId;
    }

    public DatabaseQuery(DeviceDatabaseQueries queries, SourceType sourceType, String path, ArrayList paths, FileRecordMapper mapper) {
        super(mapper);
        this.queryType = 2;
        sourceType.getClass();
        path.getClass();
        this.queryParams = queries;
        this.extraArg = sourceType;
        this.path = path;
        // The paths list is what execute later sizes the IN clause from.
        this.protocolArg = paths;
    }

    @Override
    public Result3 execute(Transformer updateAction) {
        switch (this.queryType) {
            case 0:
                StorageQueries queries = (StorageQueries) this.queryParams;
                StatementBinder in = new StatementBinder(5, this);
                Driver driver = queries.driver;
                String str =
                    "SELECT DeviceMessage.localId, DeviceMessage.messageId, DeviceMessage.peerDeviceId, DeviceMessage.direction, DeviceMessage.body, DeviceMessage.bodyUtf8Length, DeviceMessage.bodySha256, DeviceMessage.sentAtMillis, DeviceMessage.receivedAtMillis, DeviceMessage.status, DeviceMessage.isRead, DeviceMessage.createdAtMillis\nFROM DeviceMessage\nWHERE peerDeviceId = ? AND messageId = ? AND direction = ?";
                // The three bound parameters match the three ? markers in the statement.
                return driver.executeQuery(1667029565, str, updateAction, 3, in);
            case 1:
                final DeviceDatabaseQueries queries2 = (DeviceDatabaseQueries) this.queryParams;
                return (queries2.driver).executeQuery(63673539,
                    "SELECT id\nFROM FileFavorite\nWHERE path = ?\n  AND protocol = ?\n  AND ifnull(protocolId, '') = ?"
                    , updateAction, 3, new SuspendDispatcher(8, this, queries2));
            case 2:
                final DeviceDatabaseQueries queries3 = (DeviceDatabaseQueries) this.queryParams;
                ArrayList pathsInList = (ArrayList) this.protocolArg;
                // The SQL text depends on the list's size, so it is rebuilt on each execute and
                // the driver gets null instead of a fixed numeric id. It binds the list's entries
                // plus protocol and protocol id; for example, 4 paths bind 6 values.
                String placeholders = BaseSession2.makePlaceholders(pathsInList.size());
                String str2 = MarginText.trimMargin(("\n          |SELECT path\n          |FROM FileFavorite\n          |WHERE protocol = ?\n          |  AND ifnull(protocolId, '') = ?\n          |  AND path IN " + placeholders + "\n          "));
                return (queries3.driver).executeQuery(null, str2, updateAction, pathsInList.size() + 2, new SuspendDispatcher(queries3, this, false, 9));
            default:
                StorageQueries queries4 = (StorageQueries) this.queryParams;
                // LIMIT 1 caps the result at a single row.
                return (queries4.driver).executeQuery(-1568181625,
                    "SELECT FilePathPreference.id, FilePathPreference.protocol, FilePathPreference.protocolId, FilePathPreference.path, FilePathPreference.sort, FilePathPreference.isHideFile, FilePathPreference.ignoreFiles, FilePathPreference.createdAt, FilePathPreference.updatedAt, FilePathPreference.lastAccessed\nFROM FilePathPreference\nWHERE protocol = ?\n  AND protocolId = ?\n  AND path = ?\nLIMIT 1"
                    , updateAction, 3, new SuspendDispatcher(queries4, this, false, 13));
        }
    }

    @Override
    public String toString() {
        // Pairs the .sq file with the query name, using the same queryType mapping as execute.
        switch (this.queryType) {
            case 0:
                return "DeviceMessage.sq:selectByIdentity";
            case 1:
                return "FileFavorite.sq:queryByPathProtocol";
            case 2:
                return "FileFavorite.sq:queryPathsInList";
            default:
                return "FilePathPreference.sq:queryByPath";
        }
    }
}
