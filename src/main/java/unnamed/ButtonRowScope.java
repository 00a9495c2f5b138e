package unnamed;

/**
 * The scope of a button row's children: the real {@code RowScope}.
 */
public interface ButtonRowScope extends ComposeBridge.RealValue {
}
