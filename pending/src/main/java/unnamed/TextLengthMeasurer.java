/*
 * Callback that returns an int measure for given bounds, constraints and an index.
 */
package unnamed;

public interface TextLengthMeasurer
{
    int measure(final RectBounds bounds, final long constraints, final int index);
}
