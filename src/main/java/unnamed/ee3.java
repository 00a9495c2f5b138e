package unnamed;

/**
 * The setters of a UI layout node (short name), each the real {@code ComposeUiNode} setter.
 */
public final class ee3 {
    public static final NodeSetter d2 = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter Z = NodeSetters.SET_LOCALS;
    public static final NodeSetter e2 = NodeSetters.SET_KEY_HASH;
    public static final ModifierSetter Y = NodeSetters.SET_MODIFIER;

    private ee3() {
    }
}
