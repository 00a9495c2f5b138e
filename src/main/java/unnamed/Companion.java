package unnamed;

/**
 * The companion object of a serializable class whose serializer is reached through the class's
 * own serializer field.
 */
public final class Companion {
}
