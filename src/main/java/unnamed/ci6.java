package unnamed;

/**
 * The scope of a lazy list item (short name): the real {@code LazyItemScope}.
 */
public interface ci6 extends ComposeBridge.RealValue {
}
