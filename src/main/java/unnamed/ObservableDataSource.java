package unnamed;

/**
 * The real kotlin.Lazy under the name the editor backup serializer reads its child serializers by;
 * every {@link LazyValue} is one.
 */
public interface ObservableDataSource extends kotlin.Lazy {
}
