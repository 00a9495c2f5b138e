package unnamed;

/** One of the names of the composer adapter; the members live in UiComposer. */
public abstract class ComposerImpl extends UiComposerCore {
    protected ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
