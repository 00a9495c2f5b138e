package unnamed;

/**
 * The UI layout node: its factory is the real {@code ComposeUiNode.Constructor}, which the
 * composer hands to the real {@code Composer.createNode}.
 */
public final class TreeNode {
    public static final NodeFactory FACTORY = NodeFactory.LAYOUT_NODE;

    private TreeNode() {
    }
}
