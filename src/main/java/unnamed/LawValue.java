package unnamed;

/**
 * The constructor of the UI layout node ({@code ComposeUiNode.Constructor}), under the name the
 * compiled screens type it by.
 */
public interface LawValue extends lw5 {
}
