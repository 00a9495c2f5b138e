package unnamed;

public final class FlagAction implements ActionCallback {
    public final int mode;
    public final Config flag;
    public FlagAction(Config data, int i) {
        mode = i;
        flag = data;
    }

    @Override
    public final Object invoke() {
        // Mode 0 sets the flag and returns unit. Every other mode leaves the flag unchanged and
        // returns its negation.
        switch (mode) {
            case 0:
                flag.flagged = true;
                return UnitValue.INSTANCE;
            case 1 :
                return !flag.flagged;
            default :
                return !flag.flagged;
        }
    }
}
