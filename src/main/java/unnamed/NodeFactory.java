package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes a new UI layout node: the real {@code ComposeUiNode.Constructor}, so a composer can hand
 * it to the real {@code Composer.createNode}.
 */
public final class NodeFactory implements NodeConstructor, LawValue, ComposeBridge.RealValue {
    public static final NodeFactory LAYOUT_NODE = new NodeFactory(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
    public static final NodeFactory CONSTRUCTOR = LAYOUT_NODE;
    public static final NodeFactory DEFAULT = LAYOUT_NODE;
    public static final NodeFactory CREATE = LAYOUT_NODE;
    public static final NodeFactory L2 = LAYOUT_NODE;

    public final Function0<?> real;

    private NodeFactory(Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return this.real.invoke();
    }

    @Override
    public Object getReal() {
        return this.real;
    }
}
