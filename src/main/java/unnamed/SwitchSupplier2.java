/*
 * Zero-argument callback that reads a shared holder's value each time it runs. Kind 1 returns that
 * value as a String. Kind 0 and every other kind treat the value as a callback, run it if it is
 * not null, and return the unit singleton.
 */
package unnamed;

public final class SwitchSupplier2 implements ActionCallback {
    public final int kind;
    public final Holder holder;

    public SwitchSupplier2(Holder holder, int i) {
        this.kind = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Holder holder = this.holder;
        switch (i) {
            case 0: {
                // Because the value is read at call time, a callback put into the holder after
                // construction is the one that runs. A null value is skipped.
                ActionCallback callback = (ActionCallback) holder.value;
                if (callback != null) {
                    callback.invoke();
                }
                return unitValue;
            }
            case 1:
                // A value that is not null and not a String throws ClassCastException.
                return (String) holder.value;
            default: {
                ActionCallback callback2 = (ActionCallback) holder.value;
                if (callback2 != null) {
                    callback2.invoke();
                }
                return unitValue;
            }
        }
    }
}
