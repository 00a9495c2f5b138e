package unnamed;

/**
 * A two-dimensional alignment (short name): stands for the real {@code Alignment}.
 */
public interface cg0 extends ComposeBridge.RealValue {
}
