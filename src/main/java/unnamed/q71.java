package unnamed;

/** One of the names of the composer adapter; the members live in UiComposer. */
public abstract class q71 extends dg1 {
    protected q71(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
