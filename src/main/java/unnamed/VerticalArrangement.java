package unnamed;

/**
 * A vertical arrangement: stands for the real {@code Arrangement.Vertical}.
 */
public interface VerticalArrangement extends ComposeBridge.RealValue {
}
