package unnamed;

/**
 * The scope of lazy list items: the real {@code LazyItemScope}.
 */
public interface LazyScope extends ComposeBridge.RealValue {
}
