package unnamed;

/**
 * A box measure policy (short name): stands for the real {@code MeasurePolicy}.
 */
public interface mf7 extends ComposeBridge.RealValue {
}
