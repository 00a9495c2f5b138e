/*
 * Contract for computing a long from a requested size, a maximum size, bounds and a text
 * direction.
 */
package unnamed;

public interface DurationComputer {
    long compute(long requestedSize, long maxSize, RectBounds bounds, TextDirection direction);
}
