package unnamed;

/**
 * The UI layout node's factories ({@code ComposeUiNode.Constructor}).
 */
public final class Node2 {
    public static final NodeFactory ROOT = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory FACTORY = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory NODE_FACTORY = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory CONSTRUCTOR = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory L2 = NodeFactory.LAYOUT_NODE;

    private Node2() {
    }
}
