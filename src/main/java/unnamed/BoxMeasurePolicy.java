package unnamed;

/**
 * A box or row measure policy: stands for the real {@code MeasurePolicy}.
 */
public interface BoxMeasurePolicy extends ComposeBridge.RealValue {
}
