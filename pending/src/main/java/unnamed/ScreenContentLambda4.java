/*
 * A two-argument composable body whose mode picks one of three renderings of the same key string
 * and content lambda. Mode 0 emits a node whose modifier holds a DatabaseAction remembered for the
 * key, then emits the content; mode 1 emits a node with a 16.0F-derived modifier and a 10.0F
 * spacing policy, then renders LabeledSection with the key and content; any other mode passes both
 * to MultiRuntimeEditText.
 */
package unnamed;

public final class ScreenContentLambda4 implements u65 {
    public final int mode;
    public final String key;
    public final ComposeLambda4 content;

    /**
     * The int argument is ignored: this constructor always sets mode 2, which falls to the default
     * branch.
     */
    public ScreenContentLambda4(String str, ComposeLambda4 content, int i) {
        this.mode = 2;
        this.key = str;
        this.content = content;
    }

    /**
     * The trailing byte only tells the two constructors apart; mode is stored as given.
     */
    public ScreenContentLambda4(String str, ComposeLambda4 content, int mode, byte b) {
        this.mode = mode;
        this.key = str;
        this.content = content;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        int i = this.mode;
        lw5 nodeConstructor = yg6.L2;
        ki7 baseModifier = ki7.a;
        pnc unit = pnc.a;
        ComposeLambda4 wrapper = this.content;
        String ruleName = this.key;
        dg1 composer = (dg1) obj;
        Integer changed = (Integer) obj2;
        switch (i) {
            case 0: {
                int flags = changed;
                // notSkipped is false only when the low two bits of changed are exactly 2, e.g. 2
                // or 6 gives false and 0, 1 or 3 gives true; V gets it with the low bit and picks
                // between emitting and calling Y.
                boolean notSkipped = (flags & 3) != 2;
                l95 composerImpl = (l95) composer;
                if (composerImpl.V(flags & 1, notSkipped)) {
                    boolean keyChanged = composerImpl.g(ruleName);
                    Object rememberedValue = composerImpl.Q();
                    // A new DatabaseAction is stored when the key has changed or the slot still
                    // holds ag1.a, so the remembered action always matches the current key.
                    if (keyChanged || rememberedValue == ag1.a) {
                        rememberedValue = new DatabaseAction(ruleName, 1);
                        composerImpl.o0(rememberedValue);
                    }
                    ni7 modifier = v9a.b(baseModifier, false, (q65) rememberedValue);
                    mf7 boxPolicy = fk0.c(ra9.d, false);
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    nr8 compositionLocals = composerImpl.m();
                    ni7 info = cm5.y(composerImpl, modifier);
                    uf1.e.getClass();
                    composerImpl.i0();
                    // S picks between passing nodeConstructor to l and calling r0; the H calls
                    // below run in both cases.
                    if (composerImpl.S) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.r0();
                    }
                    // The policy, locals, key hash and modifier are written in this order, with E
                    // between the key hash and the modifier; mode 1 repeats the same sequence.
                    js6.H(composerImpl, ee3.d2, boxPolicy);
                    js6.H(composerImpl, ee3.Z, compositionLocals);
                    Integer keyHash = compositeKeyHash;
                    js6.H(composerImpl, ee3.e2, keyHash);
                    js6.E(composerImpl);
                    js6.H(composerImpl, ee3.Y, info);
                    CursorValues.emitContent(0, wrapper, composerImpl, true);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 1: {
                int flags = changed;
                boolean notSkipped = (flags & 3) != 2;
                l95 composerImpl = (l95) composer;
                if (composerImpl.V(flags & 1, notSkipped)) {
                    // Mode 1 does not use the remembered action; its modifier comes only from
                    // baseModifier and 16.0F.
                    ni7 resolved = jd8.E(baseModifier, 16.0F);
                    mb1 layoutMeasurePolicy = kb1.a(new g30(10.0F, true, new Logger4(10)), ra9.j2, composerImpl, 6);
                    int wrapperContent = Long.hashCode(composerImpl.T);
                    nr8 compositionLocals = composerImpl.m();
                    ni7 preExisting = cm5.y(composerImpl, resolved);
                    uf1.e.getClass();
                    composerImpl.i0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.r0();
                    }
                    js6.H(composerImpl, ee3.d2, layoutMeasurePolicy);
                    js6.H(composerImpl, ee3.Z, compositionLocals);
                    Integer keyHash = wrapperContent;
                    js6.H(composerImpl, ee3.e2, keyHash);
                    js6.E(composerImpl);
                    js6.H(composerImpl, ee3.Y, preExisting);
                    LabeledSection.render(ruleName, null, wrapper, composerImpl, 0);
                    // r(true) runs after LabeledSection has rendered inside the node.
                    composerImpl.r(true);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            default:
                // getClass() throws if changed is null, before anything is rendered.
                changed.getClass();
                // dn6.S(49) supplies the flags passed on; the incoming changed value is not
                // forwarded.
                MultiRuntimeEditText.render(ruleName, wrapper, composer, dn6.S(49));
                return unit;
        }
    }
}
