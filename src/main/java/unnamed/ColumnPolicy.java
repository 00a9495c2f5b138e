package unnamed;

/**
 * A column's measure policy: stands for the real {@code MeasurePolicy}.
 */
public interface ColumnPolicy extends ComposeBridge.RealValue {
}
