package unnamed;

/**
 * A horizontal arrangement: stands for the real {@code Arrangement.Horizontal}.
 */
public interface HorizontalArrangement extends ComposeBridge.RealValue {
}
