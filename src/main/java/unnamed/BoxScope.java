package unnamed;

/**
 * The scope of a box's children: the real {@code BoxScope}.
 */
public interface BoxScope extends ComposeBridge.RealValue {
}
