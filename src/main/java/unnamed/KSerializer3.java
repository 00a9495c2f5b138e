package unnamed;

/**
 * A serializer built lazily (a {@link LazyValue}), under the name the serializable classes keep
 * their child serializers by.
 */
public interface KSerializer3 extends LazyValue {
}
