/*
 * Singleton weight scope: weight reports non-positive or NaN weights through Checks.fail, caps
 * infinity at Float.MAX_VALUE and appends a weight element; fillMax appends a SharedBrushElement.
 */
package unnamed;

public final class ModifierFactory implements WeightScope {
	public static final ModifierFactory INSTANCE = new ModifierFactory();

	@Override
	public final Modifier2 weight(Modifier2 modifier, float weight, boolean fill) {
		if (!(weight > 0.0F)) {
			Checks.fail("invalid weight; must be greater than zero");
		}

		if (weight > Float.MAX_VALUE) {
			weight = Float.MAX_VALUE;
		}

		return modifier.then(new ScrollThumbModifierElement(weight, fill));
	}

	public final Modifier2 fillMax(Modifier2 modifier) {
		return modifier.then(new SharedBrushElement());
	}
}
