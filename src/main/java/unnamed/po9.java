package unnamed;

/**
 * The scope of a row's or column's children (short name): the real {@code RowScope} or
 * {@code ColumnScope}.
 */
public interface po9 extends ComposeBridge.RealValue {
    /** The modifier with a share of the remaining space (weight); {@code fill} fills that share. */
    ModifierAdapter a(Object modifier, float weight, boolean fill);
}
