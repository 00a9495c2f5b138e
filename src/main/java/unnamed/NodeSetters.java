package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * The setters of a UI layout node, each the real {@code ComposeUiNode} setter.
 */
public final class NodeSetters {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter SET_LOCALS = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ModifierSetter SET_MODIFIER = new ModifierSetter(ComposeUiNode.Companion.getSetModifier());

    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter measurePolicySetter = SET_MEASURE_POLICY;
    public static final NodeSetter setMeasureRule = SET_MEASURE_POLICY;
    public static final NodeSetter MEASURE_POLICY = SET_MEASURE_POLICY;
    public static final NodeSetter POLICY = SET_MEASURE_POLICY;
    public static final NodeSetter SET_POLICY = SET_MEASURE_POLICY;
    public static final NodeSetter ONE_STATE = SET_MEASURE_POLICY;

    public static final NodeSetter setLocals = SET_LOCALS;
    public static final NodeSetter setLocalMap = SET_LOCALS;
    public static final NodeSetter localMapSetter = SET_LOCALS;
    public static final NodeSetter LOCALS = SET_LOCALS;
    public static final NodeSetter LOCAL_MAP = SET_LOCALS;
    public static final NodeSetter ZERO_STATE = SET_LOCALS;

    public static final NodeSetter setCompositeKeyHash = SET_KEY_HASH;
    public static final NodeSetter setCompositeKey = SET_KEY_HASH;
    public static final NodeSetter setCompositeHash = SET_KEY_HASH;
    public static final NodeSetter setKeyHash = SET_KEY_HASH;
    public static final NodeSetter keyHashSetter = SET_KEY_HASH;
    public static final NodeSetter SET_HASH = SET_KEY_HASH;
    public static final NodeSetter KEY_HASH = SET_KEY_HASH;
    public static final NodeSetter TWO_STATE = SET_KEY_HASH;

    public static final ModifierSetter setModifier = SET_MODIFIER;
    public static final ModifierSetter modifierSetter = SET_MODIFIER;
    public static final ModifierSetter MODIFIER = SET_MODIFIER;
    public static final ModifierSetter SPEC_29 = SET_MODIFIER;

    private NodeSetters() {
    }
}
