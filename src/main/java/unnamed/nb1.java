package unnamed;

/**
 * The scope of a column's or row's children (short name): the real {@code ColumnScope} or
 * {@code RowScope}.
 */
public interface nb1 extends ComposeBridge.RealValue {
    /** The modifier with a share of the remaining space (weight); {@code fill} fills that share. */
    ModifierAdapter a(Object modifier, float weight, boolean fill);
}
