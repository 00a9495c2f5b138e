package unnamed;

/** One of the names of the composer adapter; the members live in UiComposer. */
public abstract class ComposerState extends ComposerHandle {
    protected ComposerState(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
