package unnamed;

/**
 * A modifier that fills the width: the real Compose modifier.
 */
public interface FillWidthModifier extends FillModifier {
}
