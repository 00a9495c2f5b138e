package unnamed;

/** One of the names of the composer adapter; the members live in UiComposer. */
public abstract class dg1 extends Composer {
    protected dg1(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
