package unnamed;

/**
 * The setters of a UI layout node, each the real {@code ComposeUiNode} setter.
 */
public final class NodeUpdaters {
    public static final NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeSetters.SET_LOCALS;
    public static final NodeSetter setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
    public static final ModifierSetter setModifier = NodeSetters.SET_MODIFIER;

    private NodeUpdaters() {
    }
}
