package unnamed;

/**
 * Makes a UI layout node (short name): the real {@code ComposeUiNode.Constructor}.
 */
public interface lw5 extends kotlin.jvm.functions.Function0<Object> {
}
