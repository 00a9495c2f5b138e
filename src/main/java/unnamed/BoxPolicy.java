package unnamed;

/**
 * A box's measure policy: stands for the real {@code MeasurePolicy}.
 */
public interface BoxPolicy extends ComposeBridge.RealValue {
}
