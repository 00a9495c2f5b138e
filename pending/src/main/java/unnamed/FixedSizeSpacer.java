/*
 * Adds nothing to AppHelpers2; the constructor passes size straight through.
 */
package unnamed;

public final class FixedSizeSpacer extends AppHelpers2 {
    public FixedSizeSpacer(int size) {
        super(size);
    }
}
