package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Sets one property of a UI layout node: one of the real {@code ComposeUiNode} setters, with the
 * tree's value handed on as the real one.
 */
public class NodeSetter implements Function2<Object, Object, Unit>, tf1 {
    public final Function2<Object, Object, Unit> real;

    @SuppressWarnings("unchecked")
    NodeSetter(Function2<?, ?, Unit> real) {
        this.real = (Function2<Object, Object, Unit>) real;
    }

    /** The value as the real setter takes it. */
    Object realValue(Object value) {
        return ComposeBridge.unwrap(value);
    }

    @Override
    public Unit invoke(Object node, Object value) {
        return this.real.invoke(node, realValue(value));
    }

    @Override
    public Object getReal() {
        return this.real;
    }
}
