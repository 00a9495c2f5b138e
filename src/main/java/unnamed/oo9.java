package unnamed;

/**
 * A row measure policy (short name): stands for the real {@code MeasurePolicy}.
 */
public interface oo9 extends ComposeBridge.RealValue {
}
