package unnamed;

import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;

/** A composition local of the tree: see {@link la3}. */
public class ThemeTokenKey extends la3 {
    public ThemeTokenKey(Function0 factory, int kind) {
        super(factory, kind);
    }

    /** This local paired with value, for a provider. */
    public final ProvidedValue<Object> resolve(Object value) {
        return provides(value);
    }
}
