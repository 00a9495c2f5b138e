package unnamed;

/**
 * Reads a FileFavorite row from the cursor, its eleven columns in table order. Was FileRecordMapper kind 24.
 */
public final class FileFavoriteRowMapper implements Transformer {
    public final int kind;

    public FileFavoriteRowMapper(DeviceDatabaseQueries owner, int kind) {
        this.kind = kind;
        // Touching the singletons forces their classes to initialise
        switch (kind) {
            default:
            case 24: {
                FavoriteSchemaV2 schema = FavoriteSchemaV2.INSTANCE;
                break;
            }
        }
    }

    @Override
    public final Object transform(Object input) {
        String label = null;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            default:
            case 24: {
                // Maps the row exactly like kind 23 and differs only in which schema singleton it
                // touches.
                FavoriteSchemaV2 schema = FavoriteSchemaV2.INSTANCE;
                QueryRow row = (QueryRow) input;
                Number id = StringBuilderUtil.readLong(row, 0);
                String path = row.getString(1);
                path.getClass();
                Boolean isDirectory = row.getBoolean(2);
                isDirectory.getClass();
                Boolean isHidden = row.getBoolean(3);
                isHidden.getClass();
                String name = row.getString(4);
                name.getClass();
                String parent = row.getString(5);
                parent.getClass();
                Long size = row.getLong(6);
                size.getClass();
                Long modifiedAt = row.getLong(7);
                modifiedAt.getClass();
                Long addedAt = row.getLong(8);
                addedAt.getClass();
                String locationTypeName = row.getString(9);
                locationTypeName.getClass();
                SourceType locationType = SourceType.valueOf(locationTypeName);
                String locationId = row.getString(10);
                boolean directory = isDirectory;
                boolean hidden = isHidden;
                return new FileFavorite(id.longValue(), path, directory, hidden, name, parent, size.longValue(),
                        modifiedAt.longValue(), addedAt.longValue(), locationType, locationId);
            }
        }
    }
}
