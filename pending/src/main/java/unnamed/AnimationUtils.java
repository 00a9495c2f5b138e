/*
 * Builds an animated float state inside a composition. animateFloat settles the label and spec,
 * then hands off to animateValue with the converter cv5.N. animateValue keeps a nullable state
 * holder, the kq animation and an update channel in the composer's slots, creating each only when
 * its slot still holds ag1.a. It then registers two effects: a k3 built from the channel and
 * target, and an lq built from the channel, animation and spec and velocity states. The result is
 * the holder's value when set, else the animation's c field.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationUtils {

    public static final zta FloatSpec;

    /**
     * Animates a float towards {@code targetValue} and returns the state that holds the
     * current animated value.
     *
     * @param targetValue Target of the animation
     * @param animationSpec spec to be used for this animation
     * @param label A label to distinguish this animation from other animations.
     */
    public static final ReadableState animateFloat(
        float targetValue,
        sv4 animationSpec,
        String label,
        dg1 $composer,
        int $changed,
        int $default
    ) {
        sv4 animSpec$iv = animationSpec;
        // Bit 8 of $default means no label was passed, so "FloatAnimation" is used.
        String label$iv = ($default & 8) != 0 ? "FloatAnimation" : label;

        sv4 sdf;

        // This is a reference comparison: only the shared FloatSpec instance is swapped for a
        // k77.K spec carrying 0.01F, which is stored in the composer and reused across calls.
        if (animSpec$iv == FloatSpec) {
            l95 comp = (l95) $composer;
            comp.e0(1144115775);
            boolean vc = comp.d(0.01F);
            Object vd = comp.Q();
            // A new spec is built only when comp.d(0.01F) returns true or the slot still holds the
            // empty marker ag1.a.
            if (vc || vd == ag1.a) {
                vd = k77.K(
                    0.0F,
                    0.0F,
                    3,
                    0.01F
                );
                comp.o0(vd);
            }
            sdf = (zta) vd;
            comp.r(false);
        } else {
            l95 comp2 = (l95) $composer;
            comp2.e0(1144225701);
            comp2.r(false);
            sdf = animSpec$iv;
        }

        // Only bits 13 to 15 survive the mask, so animateValue sees zero in bits 1 to 3: vi
        // becomes (0 & 14) ^ 6 = 6, and comp.i(targetValue) alone decides whether the target
        // changed.
        return animateValue(targetValue, cv5.N, sdf, null, label$iv, $composer, ($changed << 3) & 57344, 0);
    }

    public static final ReadableState animateValue(
        Object targetValue,
        fkc typeConv,
        yr animationSpec,
        Float initialVelocityVector,
        String label,
        dg1 $composer,
        int $changed,
        int $default
    ) {
        // Bit 8 of $default discards the supplied initial velocity.
        Float initialVelocity$iv = ($default & 8) != 0 ? null : initialVelocityVector;
        l95 comp = (l95) $composer;

        Object vb = comp.Q();
        Object start_value_holder = ag1.a;

        if (vb == start_value_holder) {
            // The holder starts as null; once it holds a non-null value, that value is returned
            // instead of the animation's state.
            vb = rk6.z(null);
            comp.o0(vb);
        }
        pm7 mutableScreenState1 = (pm7) vb;

        vb = comp.Q();

        if (vb == start_value_holder) {
            vb = new kq(
                targetValue,
                typeConv,
                initialVelocity$iv
            );
            comp.o0(vb);
        }
        kq anim = (kq) vb;

        pm7 velInitiallySet = rk6.C(null, comp);

        // With a velocity given and a zta spec, a copy is made with that velocity as its third
        // field, unless q26.q shows the spec's c already equals it.
        if (initialVelocity$iv != null && animationSpec instanceof zta) {
            zta t = (zta) animationSpec;
            if (!q26.q(t.c, initialVelocity$iv)) {
                t = new zta(
                    t.a,
                    t.b,
                    initialVelocity$iv
                );
                animationSpec = t;
            }
        }

        pm7 animSpec = rk6.C(animationSpec, comp);
        vb = comp.Q();

        if (vb == start_value_holder) {
            // The channel from drc.g(-1, 6, null) is made once and shared by both effects below:
            // k3 feeds it the target, and lq reads it alongside the animation.
            vb = drc.g(
                -1,
                6,
                null
            );
            comp.o0(vb);
        }
        yy0 updateChannel = (yy0) vb;
        boolean vd = comp.i(updateChannel);
        // E.g. $changed & 14 = 0 gives vi = 6 > 4, so comp.i(targetValue) is asked; when vi is 4
        // or less, only ($changed & 6) == 4 can mark a change.
        int vi = ($changed & 14) ^ 6;
        boolean v20 = vi > 4 && comp.i(targetValue) || ($changed & 6) == 4;
        vd |= v20;
        vb = comp.Q();

        // A new k3 is stored when the channel or target changed, and is then passed to f00.m with
        // the composer.
        if (vd || vb == start_value_holder) {
            vb = new k3(9, updateChannel, targetValue);
            comp.o0(vb);
        }
        f00.m((f65) vb, comp);

        boolean vf = comp.i(updateChannel);
        vf |= comp.i(anim);
        vf |= comp.g(animSpec);
        vf |= comp.g(velInitiallySet);
        vb = comp.Q();

        // The lq is rebuilt when comp.i or comp.g reports a change in the channel, animation, spec
        // state or velocity state, and is handed to f00.i keyed by the channel.
        if (vf || vb == start_value_holder) {
            lq effect = new lq(updateChannel, anim, animSpec, velInitiallySet, null, 0);
            vb = effect;
            comp.o0(effect);
        }
        f00.i(comp, (u65) vb, updateChannel);
        Object vg = mutableScreenState1.getValue();
        Object v = vg;
        if (vg == null) {
            v = anim.c;
        }

        return (ReadableState) v;
    }

    static {
        zta spring;
        // FloatSpec comes from k77.K(0, 0, 7, null); animateFloat replaces this exact instance
        // with its own 0.01F spec.
        spring = k77.K(
            0.0F,
            0.0F,
            7,
            null
        );
        FloatSpec = spring;
        Map thresholds = wwc.a;
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
    }
}
