package unnamed;

/** The weight modifier nh6 under the name the notification list's content calls it by. */
public final class WeightModifier extends nh6 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
