package unnamed;

/**
 * The setters of a UI layout node under the names the compiled layouts use: the real
 * {@code ComposeUiNode} setters of {@link NodeSetters}.
 */
public final class TeldaLorUtils {
    public static final NodeSetter ONE_STATE = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter measurePolicySetter = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter POLICY_SLOT = NodeSetters.SET_MEASURE_POLICY;

    public static final NodeSetter ZERO_STATE = NodeSetters.SET_LOCALS;
    public static final NodeSetter SET_LOCALS = NodeSetters.SET_LOCALS;
    public static final NodeSetter localsSetter = NodeSetters.SET_LOCALS;
    public static final NodeSetter LOCALS_SLOT = NodeSetters.SET_LOCALS;
    public static final NodeSetter LOCALS_STATE = NodeSetters.SET_LOCALS;

    public static final NodeSetter TWO_STATE = NodeSetters.SET_KEY_HASH;
    public static final NodeSetter SET_KEY_HASH = NodeSetters.SET_KEY_HASH;
    public static final NodeSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
    public static final NodeSetter HASH_SLOT = NodeSetters.SET_KEY_HASH;
    public static final NodeSetter KEY_STATE = NodeSetters.SET_KEY_HASH;

    public static final ModifierSetter SPEC_29 = NodeSetters.SET_MODIFIER;
    public static final ModifierSetter SET_MODIFIER = NodeSetters.SET_MODIFIER;
    public static final ModifierSetter modifierSetter = NodeSetters.SET_MODIFIER;
    public static final ModifierSetter MODIFIER_SLOT = NodeSetters.SET_MODIFIER;
    public static final ModifierSetter MODIFIER_STATE = NodeSetters.SET_MODIFIER;

    private TeldaLorUtils() {
    }
}
