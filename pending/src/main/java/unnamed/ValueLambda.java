/*
 * Three shared two-argument functions selected by kind: a spring spec factory that ignores both
 * inputs, a test that two transition phases are both PostExit, and a test that one Rect2 contains
 * the center of another.
 */
package unnamed;

public final class ValueLambda extends ArityLambda implements Invokable2 {
    public static final ValueLambda SPRING;
    public static final ValueLambda POST_EXIT;
    public static final ValueLambda RECT_CONTAINS;
    public final int kind;

    static {
        // All three instances use arity 2 and differ only in kind, which picks the branch in
        // invoke.
        SPRING = new ValueLambda(2, 0);
        POST_EXIT = new ValueLambda(2, 1);
        RECT_CONTAINS = new ValueLambda(2, 2);
    }

    public ValueLambda(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                return AppUtil.createSpringSpec(0.0F, 400.0F, 1, new PackedIntPair(4294967297L));
            }
            case 1: {
                final TransitionPhase first = (TransitionPhase) o;
                final TransitionPhase second = (TransitionPhase) o2;
                // True only when both phases are PostExit, e.g. PostExit with PostExit yields
                // true, while any other first phase yields false.
                return first == second && second == TransitionPhase.PostExit;
            }
            default: {
                final Rect2 rect2 = (Rect2) o;
                final Rect2 rect3 = (Rect2) o2;
                // getClass throws NullPointerException on a null rectangle before contains runs.
                rect2.getClass();
                rect3.getClass();
                return rect2.contains(rect3.center());
            }
        }
    }
}
