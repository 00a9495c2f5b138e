package unnamed;

/**
 * A weight modifier (short name): the child takes its weight's share of a row's or column's
 * remaining space, the real foundation layout weight element.
 */
public class nh6 extends ModifierAdapter {
    public nh6(float weight, boolean fill) {
        super(new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill));
    }
}
