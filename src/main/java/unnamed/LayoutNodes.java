package unnamed;

/**
 * The UI layout node's companion ({@code ComposeUiNode.Companion}) and its constructor.
 */
public final class LayoutNodes {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final NodeFactory FACTORY = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory nodeFactory = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory nodeConstructor = NodeFactory.LAYOUT_NODE;

    private LayoutNodes() {
    }
}
