package unnamed;

/**
 * A horizontal alignment: stands for the real {@code Alignment.Horizontal}.
 */
public interface HorizontalAlignment extends ComposeBridge.RealValue {
}
