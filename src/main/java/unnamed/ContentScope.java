package unnamed;

/**
 * The scope a layout hands its content: the real layout scope.
 */
public interface ContentScope extends ComposeBridge.RealValue {
}
