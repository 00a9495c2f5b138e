/*
 * Action over a shared boolean reference. Mode 0 sets it to true and returns UnitValue. Any other
 * mode returns its negation without changing it.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class FlagAction implements ActionCallback {
    public final int mode;
    public final Ref.BooleanRef flag;
    public FlagAction(Ref.BooleanRef data, int i) {
        mode = i;
        flag = data;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                flag.element = true;
                return UnitValue.INSTANCE;
            case 1 :
                return !flag.element;
            default :
                return !flag.element;
        }
    }
}
