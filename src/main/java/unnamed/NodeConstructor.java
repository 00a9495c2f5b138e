package unnamed;

/**
 * The constructor of the UI layout node ({@code ComposeUiNode.Constructor}).
 */
public interface NodeConstructor extends lw5 {
}
