package unnamed;

/**
 * Holds a real layout scope (column, row, box, box with constraints, lazy item) under the tree's
 * scope names and hands the scope's modifiers on to it. The compiled lazy item bodies cast the
 * item scope to DualSlot, hence the superclass.
 */
public final class LayoutScopeAdapter extends DualSlot implements Scope, nb1, po9, kk0, ci6, ColumnContentScope, BoxScope, ContentScope, ButtonRowScope, LazyScope, RowScope, SectionScope, RowContentScope, LayoutScope {
    public final Object real;

    public LayoutScopeAdapter(Object real) {
        this.real = real;
    }

    @Override
    public Object getReal() {
        return this.real;
    }

    @Override
    public ModifierAdapter a(Object modifier, float weight, boolean fill) {
        androidx.compose.ui.Modifier base = ComposeBridge.modifier(modifier);
        if (this.real instanceof androidx.compose.foundation.layout.ColumnScope) {
            return ModifierAdapter.of(((androidx.compose.foundation.layout.ColumnScope) this.real).weight(base, weight, fill));
        }
        return ModifierAdapter.of(((androidx.compose.foundation.layout.RowScope) this.real).weight(base, weight, fill));
    }

    @Override
    public ModifierAdapter weight(Object modifier, float weight, boolean fill) {
        return a(modifier, weight, fill);
    }

    @Override
    public ModifierAdapter a(Object modifier, Object alignment) {
        return ModifierAdapter.of(((androidx.compose.foundation.layout.BoxScope) this.real).align(ComposeBridge.modifier(modifier), (androidx.compose.ui.Alignment) ComposeBridge.unwrap(alignment)));
    }

    @Override
    public float c() {
        return UiInterop.maxWidth((androidx.compose.foundation.layout.BoxWithConstraintsScope) this.real);
    }

    @Override
    public float maxWidthDp() {
        return UiInterop.maxWidth((androidx.compose.foundation.layout.BoxWithConstraintsScope) this.real);
    }

    @Override
    public float maxHeightDp() {
        return UiInterop.maxHeight((androidx.compose.foundation.layout.BoxWithConstraintsScope) this.real);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutScopeAdapter && this.real.equals(((LayoutScopeAdapter) other).real);
    }

    @Override
    public int hashCode() {
        return this.real.hashCode();
    }
}
