package unnamed;

/**
 * Sets one property of a UI layout node (short name): a real {@code ComposeUiNode} setter.
 */
public interface tf1 extends ComposeBridge.RealValue {
}
