package unnamed;

/**
 * Produces a SuppliedValue each time provide is called.
 */
public interface ValueSupplier {
    SuppliedValue provide();
}
