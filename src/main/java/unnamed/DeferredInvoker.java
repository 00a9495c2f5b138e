/*
 * Defers one call of action.transform with a fixed int argument, which is boxed on each invoke,
 * and returns pnc.a. Both switch branches make the same call, so label does not change the
 * behaviour.
 */
package unnamed;

public final class DeferredInvoker implements ActionCallback {

    public final int label;
    public final int argument;
    public final Transformer action;

    /**
     * Takes argument before label, the reverse of the order in which the fields are declared.
     */
    public DeferredInvoker(int argument, int label, Transformer block) {
        this.label = label;
        this.action = block;
        this.argument = argument;
    }



    @Override
    public final Object invoke() {
        int i = this.label;
        pnc unit = pnc.a;
        final int argument = this.argument;
        final Transformer action = this.action;

        switch (i) {
            case 0:
                action.transform(argument);
                return unit;
            default:
                action.transform(argument);
                return unit;
        }
    }
}
