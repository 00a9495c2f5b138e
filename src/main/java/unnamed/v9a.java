package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/**
 * The semantics modifiers as the compiled code calls them.
 */
public final class v9a {
    private v9a() {
    }

    /** modifier.clearAndSetSemantics(properties). */
    public static ModifierAdapter a(Object modifier, Object properties) {
        return ModifierAdapter.of(SemanticsModifierKt.clearAndSetSemantics(ComposeBridge.modifier(modifier), (Function1) properties));
    }

    /** modifier.semantics(mergeDescendants, properties). */
    public static ModifierAdapter b(Object modifier, boolean mergeDescendants, Object properties) {
        return ModifierAdapter.of(SemanticsModifierKt.semantics(ComposeBridge.modifier(modifier), mergeDescendants, (Function1) properties));
    }
}
