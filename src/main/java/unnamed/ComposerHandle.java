package unnamed;

/** One of the names of the composer adapter; the members live in UiComposer. */
public abstract class ComposerHandle extends Composer2 {
    protected ComposerHandle(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
