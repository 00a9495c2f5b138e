package unnamed;

/**
 * A layout's measure policy: stands for the real {@code MeasurePolicy}.
 */
public interface MeasureRule extends ComposeBridge.RealValue {
}
