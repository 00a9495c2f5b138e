package unnamed;

/**
 * The scope of a row's children: the real {@code RowScope}.
 */
public interface RowScope extends ComposeBridge.RealValue {
    /** The modifier with a share of the remaining space (weight); {@code fill} fills that share. */
    ModifierAdapter weight(Object modifier, float weight, boolean fill);
}
