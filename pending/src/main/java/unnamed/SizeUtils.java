/*
 * Holds two shared SuspendLambda3 constants, a factory that fills defaults into a ModifierImpl
 * according to a bit mask, and a helper that repacks a packed pair of floats with any NaN part
 * replaced by 0.
 */
package unnamed;

public abstract class SizeUtils {
    public static final SuspendLambda3 MIN_SIZE = new SuspendLambda3(3, 6, null);
    public static final SuspendLambda3 MAX_SIZE = new SuspendLambda3(3, 7, null);

    public static Modifier2 create(SliderLayoutState sliderLayoutState, SemanticsConfig semanticsConfig, boolean enabled, Host host, boolean startImmediately, ContentFunction2 contentFunction2, boolean reversed, int mask) {
        // Set mask bits select defaults: 4 forces enabled to true, 8 makes host null, 16 makes
        // startImmediately false, and 128 makes reversed false. For example, mask 24 clears both
        // host and startNow.
        if ((mask & 4) != 0) {
            enabled = true;
        }
        Host host2 = (mask & 8) != 0 ? null : host;
        boolean startNow = (mask & 16) != 0 ? false : startImmediately;
        if ((mask & 128) != 0) {
            reversed = false;
        }
        return new ModifierImpl(sliderLayoutState, semanticsConfig, enabled, host2, startNow, MIN_SIZE, contentFunction2, reversed);
    }

    public static final long toPacked(long value) {
        float x = TimeValue.unpackX(value);
        if (Float.isNaN(x)) {
            x = 0.0F;
        }
        float y = TimeValue.unpackY(value);
        if (Float.isNaN(y)) {
            y = 0.0F;
        }
        return CommonUtils.packFloats(x, y);
    }
}
