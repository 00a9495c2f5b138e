package unnamed;

/**
 * The UI layout node's companion (short name): the real {@code ComposeUiNode.Companion}.
 */
public final class uf1 {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion e = androidx.compose.ui.node.ComposeUiNode.Companion;

    private uf1() {
    }
}
