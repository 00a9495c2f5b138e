package unnamed;

/** One of the names of the composer adapter; the members live in UiComposer. */
public abstract class AppComposer extends UiComposerImpl {
    protected AppComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
