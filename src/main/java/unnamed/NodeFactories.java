package unnamed;

/**
 * Layout node factories, all the real {@code ComposeUiNode.Constructor}.
 */
public final class NodeFactories {
    public static final NodeFactory NODE_FACTORY = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory LAYOUT_NODE = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory CONSTRUCTOR = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory constructor = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory layoutNode = NodeFactory.LAYOUT_NODE;

    private NodeFactories() {
    }
}
