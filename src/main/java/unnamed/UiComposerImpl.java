package unnamed;

/** One of the names of the composer adapter; the members live in UiComposer. */
public abstract class UiComposerImpl extends ComposerImpl {
    protected UiComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
