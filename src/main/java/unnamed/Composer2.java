package unnamed;

/** One of the names of the composer adapter; the members live in UiComposer. */
public abstract class Composer2 extends q71 {
    protected Composer2(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
