package unnamed;

/**
 * The UI layout node's factory ({@code ComposeUiNode.Constructor}).
 */
public final class NodeConstructors {
    public static final NodeFactory nodeFactory = NodeFactory.LAYOUT_NODE;

    private NodeConstructors() {
    }
}
