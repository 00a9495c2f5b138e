/*
 * Callback that hands the DeviceInfo's value to the Transformer each time it runs. invoke
 * delegates to run, and both branches of the switch do the same thing, so kind does not change the
 * result.
 */
package unnamed;

public final class StateUpdateAction2 implements ActionCallback {
    public final int kind;
    public final Transformer target;
    public final DeviceInfo source;

    public StateUpdateAction2(Transformer func, DeviceInfo image, int kind) {
        this.kind = kind;
        this.target = func;
        this.source = image;
        super();
    }

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        // image.value is read at run time rather than at construction, so the callback sees any
        // later change to the DeviceInfo's value.
        DeviceInfo image = this.source;
        Transformer func = this.target;
        switch (kind) {
            case 0: {
                    func.apply(image.value);
                    return unit;
            }
            default: {
                    func.apply(image.value);
                    return unit;
            }
        }
    }
}
