package unnamed;

/**
 * The scope of a box's children that know the box's constraints (short name): the real
 * {@code BoxWithConstraintsScope}.
 */
public interface kk0 extends ComposeBridge.RealValue {
    /** The child aligned inside the box. */
    ModifierAdapter a(Object modifier, Object alignment);

    /** The largest width the box may take, in dp. */
    float c();
}
