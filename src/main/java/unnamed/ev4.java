package unnamed;

/**
 * A fill modifier (short name): the real Compose modifier.
 */
public interface ev4 extends ni7 {
}
