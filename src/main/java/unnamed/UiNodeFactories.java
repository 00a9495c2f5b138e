package unnamed;

/**
 * The UI layout node's factory ({@code ComposeUiNode.Constructor}).
 */
public final class UiNodeFactories {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.LAYOUT_NODE;

    private UiNodeFactories() {
    }
}
