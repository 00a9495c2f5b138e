package unnamed;

/**
 * A layout's measure policy: stands for the real {@code MeasurePolicy}.
 */
public interface LayoutPolicy extends ComposeBridge.RealValue {
}
