package unnamed;

/** One of the names of the composer adapter; the members live in UiComposer. */
public abstract class Composer extends UiComposer {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
