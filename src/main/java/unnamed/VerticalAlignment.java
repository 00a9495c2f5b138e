package unnamed;

/**
 * A vertical alignment: stands for the real {@code Alignment.Vertical}.
 */
public interface VerticalAlignment extends ComposeBridge.RealValue {
}
