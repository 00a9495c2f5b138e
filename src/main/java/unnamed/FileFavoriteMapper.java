package unnamed;

import kotlin.jvm.functions.Function11;

/**
 * Builds a FileFavorite row from its eleven columns in table order.
 */
public final class FileFavoriteMapper implements Function11 {
    public static final FileFavoriteMapper INSTANCE = new FileFavoriteMapper();

    private FileFavoriteMapper() {
    }

    @Override
    public final Object invoke(Object id, Object name, Object isDirectory, Object isFixed, Object path, Object mineType, Object size, Object createdDate, Object updatedDate, Object protocol, Object protocolId) {
        return new FileFavorite(((Long) id).longValue(), (String) name, ((Boolean) isDirectory).booleanValue(), ((Boolean) isFixed).booleanValue(), (String) path, (String) mineType, ((Long) size).longValue(), ((Long) createdDate).longValue(), ((Long) updatedDate).longValue(), (SourceType) protocol, (String) protocolId);
    }
}
