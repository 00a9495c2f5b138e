package unnamed;

/**
 * The UI layout node's factory (short name): the real {@code ComposeUiNode.Constructor}.
 */
public final class yg6 {
    public static final NodeFactory L2 = NodeFactory.LAYOUT_NODE;

    private yg6() {
    }
}
