package unnamed;

/** One of the names of the composer adapter; the members live in UiComposer. */
public abstract class UiComposerCore extends ComposerEngine {
    protected UiComposerCore(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
