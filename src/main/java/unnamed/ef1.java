package unnamed;

/**
 * Sets the modifier of a UI layout node (short name): the real {@code ComposeUiNode.SetModifier}.
 */
public interface ef1 extends tf1 {
}
