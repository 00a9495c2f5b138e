package unnamed;

/**
 * A horizontal alignment (short name): stands for the real {@code Alignment.Horizontal}.
 */
public interface ag0 extends ComposeBridge.RealValue {
}
