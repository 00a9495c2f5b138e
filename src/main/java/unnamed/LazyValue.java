package unnamed;

/**
 * The real kotlin.Lazy under another name.
 */
public interface LazyValue extends ObservableDataSource {
}
