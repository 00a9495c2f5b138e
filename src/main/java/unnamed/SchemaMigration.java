package unnamed;

/**
 * A step run on the database driver once the schema has been migrated past afterVersion.
 */
public final class SchemaMigration {
    public final long afterVersion;
    /** Receives the driver the migration runs on. */
    public final Transformer block;

    public SchemaMigration(long afterVersion, Transformer block) {
        block.getClass();
        this.afterVersion = afterVersion;
        this.block = block;
    }
}
