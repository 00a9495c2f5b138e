package unnamed;

/**
 * A protocol constant with its numeric value on the wire.
 */
public interface LongValued {
    long getValue();
}
