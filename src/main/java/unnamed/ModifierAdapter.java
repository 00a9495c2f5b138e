package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds a real Compose modifier under the tree's modifier names and hands every call on to it.
 */
public class ModifierAdapter implements FillWidthModifier, SizeModifier, ev4, Modifier2, ComposeBridge.RealValue {
    public final androidx.compose.ui.Modifier real;

    protected ModifierAdapter(androidx.compose.ui.Modifier real) {
        this.real = real;
    }

    /** The tree's modifier for a real one; an adapter stays as it is. */
    public static ModifierAdapter of(androidx.compose.ui.Modifier modifier) {
        if (modifier instanceof ModifierAdapter) {
            return (ModifierAdapter) modifier;
        }
        if (modifier == null || modifier == androidx.compose.ui.Modifier.Companion) {
            return EmptyUiModifier.INSTANCE;
        }
        return new ModifierAdapter(modifier);
    }

    @Override
    public Object getReal() {
        return this.real;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super androidx.compose.ui.Modifier.Element, ? extends R> operation) {
        return this.real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super androidx.compose.ui.Modifier.Element, ? super R, ? extends R> operation) {
        return this.real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
        return this.real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
        return this.real.all(predicate);
    }

    @Override
    public ModifierAdapter then(androidx.compose.ui.Modifier other) {
        return of(this.real.then(ComposeBridge.modifier(other)));
    }

    @Override
    public boolean any(q65 predicate) {
        return this.real.any(predicate);
    }

    @Override
    public Object fold(u65 operation, Object initial) {
        return this.real.foldIn(initial, operation);
    }

    @Override
    public ModifierAdapter then(Modifier2 other) {
        return then(ComposeBridge.modifier(other));
    }

    public ModifierAdapter then(ModifierAdapter other) {
        return then(other.real);
    }

    /** This modifier followed by another ({@code then}). */
    public ModifierAdapter d(Object other) {
        return then(ComposeBridge.modifier(other));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierAdapter ? this.real.equals(((ModifierAdapter) other).real) : this.real.equals(other);
    }

    @Override
    public int hashCode() {
        return this.real.hashCode();
    }

    @Override
    public String toString() {
        return this.real.toString();
    }
}
