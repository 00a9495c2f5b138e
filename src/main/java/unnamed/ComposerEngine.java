package unnamed;

/** One of the names of the composer adapter; the members live in UiComposer. */
public abstract class ComposerEngine extends ComposerState {
    protected ComposerEngine(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
