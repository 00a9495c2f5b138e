/*
 * A lambda that renders text through q9c.b, with guard logic: it calls q9c.b only when composer.V
 * allows it and calls composer.Y otherwise. Variant 0 and every other variant differ only in the
 * fixed arguments handed to q9c.b. Both paths return pnc.a.
 */
package unnamed;

public final class TextPresentationFunction implements u65 {
    public final int variant;
    public final String text;

    public TextPresentationFunction(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object q(Object group, Object flags) {
        int variant = this.variant;
        pnc unit = pnc.a;
        boolean skipDefault = false;
        switch (variant) {
            case 0: {
                dg1 composerGroup = (dg1)group;
                int changed = (Integer)flags;
                // skipDefault is always false, so shouldRun is just whether the low two bits of
                // flags differ from 2; flags 2 or 6 skip.
                boolean shouldRun = (changed & 3) != 2 ? true : skipDefault;
                int forceFlag = changed & 1;
                l95 composer = (l95)composerGroup;
                if (composer.V(forceFlag, shouldRun)) {
                    q9c.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 4, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.Y();
                }

                return unit;
            }
            // Every variant other than 0 takes this branch, whose q9c.b arguments are mostly zeros
            // and nulls, with only text, composer and 262142 set.
            default: {
                dg1 composerGroup = (dg1)group;
                int changed = (Integer)flags;
                boolean shouldRun = (changed & 3) != 2 ? true : skipDefault;
                int forceFlag = changed & 1;
                l95 composer = (l95)composerGroup;
                if (composer.V(forceFlag, shouldRun)) {
                    q9c.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }

                return unit;
            }
        }
    }
}
