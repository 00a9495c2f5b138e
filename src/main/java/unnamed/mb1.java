package unnamed;

/**
 * A column measure policy (short name): stands for the real {@code MeasurePolicy}.
 */
public interface mb1 extends ComposeBridge.RealValue {
}
