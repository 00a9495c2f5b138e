package unnamed;

/**
 * A fill-size modifier (fill the width, the height or both): the real Compose modifier.
 */
public interface FillModifier extends UiModifier {
}
