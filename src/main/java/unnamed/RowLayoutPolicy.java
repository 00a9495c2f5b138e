package unnamed;

/**
 * A row's measure policy: stands for the real {@code MeasurePolicy}.
 */
public interface RowLayoutPolicy extends ComposeBridge.RealValue {
}
