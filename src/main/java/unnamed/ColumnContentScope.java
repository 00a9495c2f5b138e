package unnamed;

/**
 * The scope of a column's children: the real {@code ColumnScope} (or {@code RowScope}).
 */
public interface ColumnContentScope extends ComposeBridge.RealValue {
    /** The modifier with a share of the remaining space (weight); {@code fill} fills that share. */
    ModifierAdapter weight(Object modifier, float weight, boolean fill);
}
