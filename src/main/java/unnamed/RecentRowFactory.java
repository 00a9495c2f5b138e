package unnamed;

import kotlin.jvm.functions.Function11;

/**
 * Builds a FileRecent row from its eleven columns in table order.
 */
public class RecentRowFactory implements Function11 {
    public static final RecentRowFactory INSTANCE = new RecentRowFactory();

    RecentRowFactory() {
    }

    @Override
    public final Object invoke(Object id, Object name, Object isDirectory, Object path, Object mineType, Object size, Object createdDate, Object updatedDate, Object protocol, Object protocolId, Object lastAccessed) {
        return new FileRecent(((Long) id).longValue(), (String) name, ((Boolean) isDirectory).booleanValue(), (String) path, (String) mineType, ((Long) size).longValue(), ((Long) createdDate).longValue(), ((Long) updatedDate).longValue(), (SourceType) protocol, (String) protocolId, ((Long) lastAccessed).longValue());
    }
}
