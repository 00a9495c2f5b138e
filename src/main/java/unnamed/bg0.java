package unnamed;

/**
 * A vertical alignment (short name): stands for the real {@code Alignment.Vertical}.
 */
public interface bg0 extends ComposeBridge.RealValue {
}
