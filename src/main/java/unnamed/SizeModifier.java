package unnamed;

/**
 * A size modifier: the real Compose modifier.
 */
public interface SizeModifier extends UiModifier {
}
