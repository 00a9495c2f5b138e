package unnamed;

/**
 * A row's vertical alignment: stands for the real {@code Alignment.Vertical}.
 */
public interface RowAlignment extends ComposeBridge.RealValue {
}
