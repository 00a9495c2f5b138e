/*
 * Builds a new object on each call to a(), choosing the recipe by the type code fixed at
 * construction. Codes 0 to 10 each have their own case, and any other code, including negatives,
 * falls to the default.
 */
package unnamed;

public final class SwitchFactory implements bs3 {
    public final int type;

    public SwitchFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object a() {
        // Cases 0, 1 and 7 each start from a fresh o. Cases 0 and 1 differ in their wrapper and in
        // the tag passed to c90.
        switch (this.type) {
            case 0:
                {
                    o source = new o();
                    qt0 wrapper = new qt0(source);
                    return new c90(0, wrapper);
                }
            case 1:
                {
                    o source = new o();
                    l75 wrapper = new l75(source);
                    return new c90(1, wrapper);
                }
            case 2:
                {
                    qt1 source = new qt1();
                    yl0 wrapper = new yl0(source);
                    l90 result = new l90(0);
                    result.b = wrapper;
                    return result;
                }
            case 3:
                {
                    b79 source = new b79();
                    l90 result = new l90(1);
                    result.b = source;
                    return result;
                }
            case 4:
                {
                    // Case 4 wraps the same kind of nd5 over qp9 that case 5 returns bare.
                    nd5 inner = new nd5(new qp9());
                    rfa wrapper = new rfa(inner);
                    return new n90(wrapper);
                }
            case 5:
                return new nd5(new qp9());
            case 6:
                return new nd5(new u27());
            case 7:
                {
                    o source = new o();
                    return new vu0(source);
                }
            case 8:
                return new tp9();
            case 9:
                return new qp9();
            case 10:
                return new t27();
            // Codes above 10 and negative codes return a u27, the same type that case 6 wraps in
            // nd5.
            default:
                return new u27();
        }
    }
}
