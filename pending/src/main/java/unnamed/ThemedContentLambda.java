/*
 * Composable body that lays out a row holding an optional leading content slot in a box, an inner
 * row with weight 1 that runs lambda, and a trailing placeholder. q emits that tree, or calls Y
 * and emits nothing when V returns false. Each node takes the same steps: build its policy, hash,
 * locals and modifier, open it with i0, call l(factory) when S is true or r0 otherwise, then set
 * policy, locals, hash and modifier in that order.
 */
package unnamed;

public final class ThemedContentLambda implements u65 {
    public final float elevation;
    public final lj8 scope;
    public final f30 border;
    public final u65 content;
    public final long color;
    public final ComposeLambda4 lambda;

    public ThemedContentLambda(float elevation, lj8 scope, f30 border, u65 content, long color, ComposeLambda4 lambda, long contentColor) {
        this.elevation = elevation;
        this.scope = scope;
        this.border = border;
        this.content = content;
        this.color = color;
        this.lambda = lambda;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        dg1 composer = (dg1) obj;
        int changed = (Integer) obj2;
        cg0 center = ra9.Y;
        Integer zero = 0;
        // shouldCompose is false only when the low two bits of changed equal 2: changed 0 gives
        // true, 2 gives false and 3 gives true.
        boolean shouldCompose = (changed & 3) != 2;
        int forceBit = changed & 1;
        l95 slotComposer = (l95) composer;
        if (slotComposer.V(forceBit, shouldCompose)) {
            k26 max = k26.Max;
            ki7 modifier = ki7.a;
            ni7 rowModifier = jd8.D(ina.b(yl2.Y(modifier, max), 0.0F, this.elevation, 1), this.scope);
            bg0 centerVertically = ra9.h2;
            oo9 rowPolicy = no9.a(this.border, centerVertically, slotComposer, 48);
            int hashCode = Long.hashCode(slotComposer.T);
            nr8 locals = slotComposer.m();
            ni7 materialized = cm5.y(slotComposer, rowModifier);
            // Each node opened by i0 here is closed by a later r(true), and each e0 group by an
            // r(false); new branches must keep both pairings, and the outer row's r(true) comes
            // last.
            slotComposer.i0();
            boolean inserting = slotComposer.S;
            FactoryLambda factory = yg6.L2;
            if (inserting) {
                slotComposer.l(factory);
            } else {
                slotComposer.r0();
            }
            tf1 setMeasurePolicy = ee3.d2;
            js6.H(slotComposer, setMeasurePolicy, rowPolicy);
            tf1 setLocals = ee3.Z;
            js6.H(slotComposer, setLocals, locals);
            Integer hash = hashCode;
            tf1 setHash = ee3.e2;
            js6.H(slotComposer, setHash, hash);
            js6.E(slotComposer);
            ef1 setModifier = ee3.Y;
            js6.H(slotComposer, setModifier, materialized);
            u65 content = this.content;
            // With content the leading slot is a centred box, and without it a placeholder from
            // hn6.d with ina.p(modifier, 0.0F) takes its place under a different e0 key, so the
            // two shapes never share a group.
            if (content != null) {
                slotComposer.e0(1939929592);
                mf7 boxPolicy = fk0.c(center, false);
                int boxHash = Long.hashCode(slotComposer.T);
                nr8 boxLocals = slotComposer.m();
                ni7 boxModifier = cm5.y(slotComposer, modifier);
                slotComposer.i0();
                if (slotComposer.S) {
                    slotComposer.l(factory);
                } else {
                    slotComposer.r0();
                }
                js6.H(slotComposer, setMeasurePolicy, boxPolicy);
                js6.H(slotComposer, setLocals, boxLocals);
                qj0.s(boxHash, slotComposer, setHash, slotComposer);
                js6.H(slotComposer, setModifier, boxModifier);
                // x11.i receives content and color, and when it returns null the group is still
                // opened and closed, so both paths emit the same number of groups.
                u65 styledContent = x11.i(null, content, this.color, slotComposer);
                if (styledContent != null) {
                    slotComposer.e0(1511530583);
                    styledContent.q(slotComposer, zero);
                    slotComposer.r(false);
                } else {
                    slotComposer.e0(1511607463);
                    slotComposer.r(false);
                }
                slotComposer.r(true);
                slotComposer.r(false);
            } else {
                slotComposer.e0(1940381975);
                hn6.d(slotComposer, ina.p(modifier, 0.0F));
                slotComposer.r(false);
            }
            // The inner row takes weight 1.0 with flag true and a policy from aea.a with 54, and
            // it hosts lambda; the placeholder after it is emitted on every pass.
            nh6 weight = new nh6(1.0F, true);
            oo9 innerPolicy = no9.a(aea.a, centerVertically, slotComposer, 54);
            int innerHash = Long.hashCode(slotComposer.T);
            nr8 innerLocals = slotComposer.m();
            ni7 innerModifier = cm5.y(slotComposer, weight);
            slotComposer.i0();
            if (slotComposer.S) {
                slotComposer.l(factory);
            } else {
                slotComposer.r0();
            }
            js6.H(slotComposer, setMeasurePolicy, innerPolicy);
            js6.H(slotComposer, setLocals, innerLocals);
            qj0.s(innerHash, slotComposer, setHash, slotComposer);
            js6.H(slotComposer, setModifier, innerModifier);
            this.lambda.q(slotComposer, zero);
            slotComposer.r(true);
            slotComposer.e0(1941196407);
            hn6.d(slotComposer, ina.p(modifier, 0.0F));
            slotComposer.r(false);
            slotComposer.r(true);
        } else {
            slotComposer.Y();
        }
        return pnc.a;
    }
}
