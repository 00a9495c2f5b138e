package unnamed;

/**
 * Binds one row to statement parameters 0 to 9. The binding order must match the column order of
 * the statement it feeds.
 */
public final class RecordEncoder implements q65 {
    public final String id;
    public final boolean enabled;
    public final boolean active;
    public final String label;
    public final String description;
    public final long createdAt;
    public final long updatedAt;
    public final long expiresAt;
    public final DeviceDatabaseQueries queries;
    public final SourceType sourceType;
    public final String extra;

    public RecordEncoder(final String id, final boolean enabled, final boolean active,
                  final String label, final String description, final long createdAt,
                  final long updatedAt, final long expiresAt,
                  final DeviceDatabaseQueries queries, final SourceType sourceType,
                  final String extra) {
        this.id = id;
        this.enabled = enabled;
        this.active = active;
        this.label = label;
        this.description = description;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.expiresAt = expiresAt;
        this.queries = queries;
        this.sourceType = sourceType;
        this.extra = extra;
    }

    @Override
    public final Object h(Object binder) {
        ((gp) binder).d(0, this.id);
        ((gp) binder).k(1, this.enabled);
        ((gp) binder).k(2, this.active);
        ((gp) binder).d(3, this.label);
        ((gp) binder).d(4, this.description);
        ((gp) binder).f(5, this.createdAt);
        ((gp) binder).f(6, this.updatedAt);
        ((gp) binder).f(7, this.expiresAt);

        Object adapter = this.queries.argument;
        SourceType sourceType = this.sourceType;
        // The source type is stored by enum constant name, so renaming a constant changes the
        // stored values. A null source type fails at getClass.
        sourceType.getClass();
        ((gp) binder).d(8, sourceType.name());

        ((gp) binder).d(9, this.extra);
        return pnc.a;
    }
}
