package unnamed;

/**
 * Sets the modifier of a UI layout node ({@code ComposeUiNode.SetModifier}).
 */
public final class ModifierSetter extends NodeSetter implements ef1 {
    ModifierSetter(kotlin.jvm.functions.Function2<?, ?, kotlin.Unit> real) {
        super(real);
    }

    @Override
    Object realValue(Object value) {
        return ComposeBridge.modifier(value);
    }
}
