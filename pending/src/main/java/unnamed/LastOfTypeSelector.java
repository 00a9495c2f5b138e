/*
 * Position selector that passes its three numbers straight to the base class and always prints as
 * :last-of-type.
 */
package unnamed;

public final class LastOfTypeSelector extends PositionSelector {
    public LastOfTypeSelector(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final String toString() {
        return ":last-of-type";
    }
}
