package unnamed;

/**
 * The scope of a row's or column's children (or a box's that know its constraints): the real layout scope.
 */
public interface RowContentScope extends ComposeBridge.RealValue {
    /** The modifier with a share of the remaining space (weight); {@code fill} fills that share. */
    ModifierAdapter weight(Object modifier, float weight, boolean fill);

    /** The largest width the content may take, in dp. */
    float c();

    /** The largest width the content may take, in dp. */
    float maxWidthDp();

    /** The largest height the content may take, in dp. */
    float maxHeightDp();
}
