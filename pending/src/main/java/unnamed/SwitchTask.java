/*
 * When invoked, calls ResultChannel.H with the stored config and channel and returns the unit
 * value.
 */
package unnamed;

public final class SwitchTask implements ActionCallback {
    public final int kind;
    public final Config first;
    public final ResultChannel second;

    public SwitchTask(Config config, ResultChannel activator, int kind) {
        this.kind = kind;
        this.first = config;
        this.second = activator;
    }

    @Override
    public final Object invoke() {
        // invoke delegates to b, so both entry points behave the same way.
        return b();
    }

    @Override // unnamed.ActionCallback
    public final Object b() {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ResultChannel activator = this.second;
        Config config = this.first;
        // Every branch makes the same call and returns the same value, so kind does not change the
        // outcome.
        switch (i) {
            case 0:
                ResultChannel.H(config, activator);
                return unitValue;
            case 1:
                ResultChannel.H(config, activator);
                return unitValue;
            default:
                ResultChannel.H(config, activator);
                return unitValue;
        }
    }
}
