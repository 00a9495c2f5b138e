package unnamed;

/**
 * The scope of a column's children: the real {@code ColumnScope} (or {@code RowScope}).
 */
public interface ColumnContentScope extends ComposeBridge.RealValue {
    /** The modifier with a share of the remaining space (weight); {@code fill} fills that share. */
    ModifierAdapter weight(Object modifier, float weight, boolean fill);

    /** The modifier taking an even share (weight 1) of the column's remaining space, filling it. */
    static ModifierAdapter weighted(Object modifier) {
        return ModifierAdapter.of(ComposeBridge.modifier(modifier).then(new nh6(1.0F, true)));
    }
}
