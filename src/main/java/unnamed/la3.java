package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * A composition local of the tree (short name), a real Compose composition local: its default
 * comes from the factory; kind 1 is a static local (a new value recomposes everything below it),
 * any other kind a dynamic one (readers recompose when the value changes).
 */
public class la3 extends ProvidableCompositionLocal<Object> implements ThemeLocal, ThemeLocalKey, CompositionKey, CompositionLocalKey, LocalKey, NavigationKey {
    public final int kind;

    public la3(Function0 factory, int kind) {
        super(factory);
        this.kind = kind;
    }

    @Override
    public ProvidedValue<Object> defaultProvidedValue$runtime_release(Object value) {
        if (this.kind == 1) {
            return new ProvidedValue<Object>(this, value, value == null, null, null, null, false);
        }
        return new ProvidedValue<Object>(this, value, value == null, SnapshotStateKt.structuralEqualityPolicy(), null, null, true);
    }
}
