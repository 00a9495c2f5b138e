/*
 * Holds a source type, a version and flags, and when invoked with a composer passes them to
 * ContextHolder2.render along with changed flags from FlagUtils.updateChanged(1), then returns the
 * unit value.
 */
package unnamed;

public final class StoreCallback implements SuspendBiFunction {
    public final SourceType type;
    public final long version;
    public final int flags;

    public StoreCallback(SourceType type, long version, int changed, int flags) {
        super();
        this.type = type;
        this.version = version;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        UnitValue unit = (UnitValue) UnitValue.INSTANCE;
        UiComposer c = (UiComposer) composer;
        // The $changed argument is not read; the changed flags always come from the constant 1.
        int changedFlags = FlagUtils.updateChanged(1);
        ContextHolder2.render(this.type, this.version, c, changedFlags, this.flags);
        return unit;
    }
}
