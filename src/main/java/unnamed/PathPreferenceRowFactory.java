package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function10;

/**
 * Builds a FilePathPreference row from its ten columns in table order.
 */
public final class PathPreferenceRowFactory implements Function10 {
    public static final PathPreferenceRowFactory INSTANCE = new PathPreferenceRowFactory();

    private PathPreferenceRowFactory() {
    }

    @Override
    public final Object invoke(Object id, Object protocol, Object protocolId, Object path, Object sort, Object isHideFile, Object ignoreFiles, Object createdAt, Object updatedAt, Object lastAccessed) {
        return new PathPreferenceRow(((Long) id).longValue(), (SourceType) protocol, (String) protocolId, (String) path, (SyncEvent) sort, ((Boolean) isHideFile).booleanValue(), (List) ignoreFiles, ((Long) createdAt).longValue(), ((Long) updatedAt).longValue(), ((Long) lastAccessed).longValue());
    }
}
