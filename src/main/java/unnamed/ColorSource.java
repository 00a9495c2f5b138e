package unnamed;

/**
 * Where a colour comes from; DefaultColor holds a fixed colour int.
 */
public abstract class ColorSource {
}
