package unnamed;

/**
 * A vertical arrangement (short name): stands for the real {@code Arrangement.Vertical}.
 */
public interface e30 extends ComposeBridge.RealValue {
}
