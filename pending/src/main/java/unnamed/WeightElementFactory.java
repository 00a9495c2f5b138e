/*
 * Appends a weight element to a modifier chain after checking that the weight is positive.
 */
package unnamed;

public final class WeightElementFactory implements ModifierElementFactory {

    @Override
    public final Modifier2 create(Modifier2 modifier, float weight, boolean weightOnly) {
        // Written as a negated greater-than, so NaN fails along with zero and negatives, which a
        // plain weight <= 0 test would let through.
        if (!(weight > 0.0d)) {
            Checks.fail("invalid weight; must be greater than zero");
        }
        // Math.min caps the weight, so positive infinity is stored as Float.MAX_VALUE.
        return modifier.then(new ScrollThumbModifierElement(Math.min(weight, Float.MAX_VALUE), weightOnly));
    }
}
