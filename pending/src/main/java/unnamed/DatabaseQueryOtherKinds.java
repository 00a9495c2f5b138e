package unnamed;

import java.util.ArrayList;

/**
 * Cases of DatabaseQuery for kinds that nothing in the tree constructs; kept out of the build.
 */
public final class DatabaseQueryOtherKinds extends AbstractWrapper {
    public final int queryType;
    public final AbstractTransactor queryParams;
    public final Object extraArg;
    public final String path;
    public final java.io.Serializable protocolArg;

    public DatabaseQueryOtherKinds(DeviceDatabaseQueries queries, String sourceType, SourceType protocol, String protocolId, FileRecordMapper mapper) {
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

    public DatabaseQueryOtherKinds(DeviceDatabaseQueries queries, SourceType sourceType, String path, ArrayList paths, FileRecordMapper mapper) {
        super(mapper);
        this.queryType = 2;
        sourceType.getClass();
        path.getClass();
        this.queryParams = queries;
        this.extraArg = sourceType;
        this.path = path;
        this.protocolArg = paths;
    }


    @Override
    public Result3 execute(Transformer updateAction) {
        switch (this.queryType) {
            case 1:
                final DeviceDatabaseQueries queries2 = (DeviceDatabaseQueries) this.queryParams;
                return ((Driver) queries2.driver).executeQuery(63673539,
                    "SELECT id\nFROM FileFavorite\nWHERE path = ?\n  AND protocol = ?\n  AND ifnull(protocolId, '') = ?"
                    , updateAction, 3, new SuspendDispatcher(8, this, queries2));
            case 2:
                final DeviceDatabaseQueries queries3 = (DeviceDatabaseQueries) this.queryParams;
                ArrayList pathsInList = (ArrayList) this.protocolArg;
                String placeholders = BaseSession2.makePlaceholders(pathsInList.size());
                String str2 = MarginText.trimMargin(("\n          |SELECT path\n          |FROM FileFavorite\n          |WHERE protocol = ?\n          |  AND ifnull(protocolId, '') = ?\n          |  AND path IN " + placeholders + "\n          "));
                return ((Driver) queries3.driver).executeQuery(null, str2, updateAction, pathsInList.size() + 2, new SuspendDispatcher(queries3, this, false, 9));
            default:
                return null;
        }
    }
}
