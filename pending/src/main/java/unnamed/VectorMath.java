/*
 * Float vector helpers over pairs packed into a long by FloatPair.pack: normalizing a vector,
 * linear interpolation, wrapping a value into [0, 1), and building a vector from a length and an
 * angle. ZERO is the packed (0, 0).
 */
package unnamed;

public abstract class VectorMath {
    public static final long ZERO = FloatPair.pack(0.0f, 0.0f);
    public static final float PI = 3.1415927f;

    public static final long normalize(float f, float f2) {
        float fSqrt = (float) Math.sqrt((f2 * f2) + (f * f));
        // A zero length fails this test, and so does a NaN length; either one reports an error and
        // returns 0L instead of dividing.
        if (!(fSqrt > 0.0f)) {
            Logger4.reportError("Required distance greater than zero");
            return 0L;
        }
        // (3, 4) has length 5 and packs as (0.6, 0.8).
        return FloatPair.pack(f / fSqrt, f2 / fSqrt);
    }

    public static final float lerp(float f, float f2, float f3) {
        // f3 = 0 gives f and f3 = 1 gives f2; lerp(2, 6, 0.25) = 6 * 0.25 + 0.75 * 2 = 3.
        return (f2 * f3) + ((1.0f - f3) * f);
    }

    public static final float wrapUnit(float f) {
        // Adding 1 before the second % brings negatives into range: wrapUnit(-0.25) = 0.75 and
        // wrapUnit(1.5) = 0.5.
        return ((f % 1.0f) + 1.0f) % 1.0f;
    }

    public static long fromAngle(float f, float f2) {
        double d = f2;
        // f2 goes to cos and sin as radians, and the resulting unit vector is scaled by f and then
        // added to ZERO.
        return VectorOps.add(VectorOps.scale(FloatPair.pack((float) Math.cos(d), (float) Math.sin(d)), f), ZERO);
    }
}
