package unnamed;

/**
 * Most kinds store the argument into state and return UnitValue. The kinds that nothing in the
 * program constructs are in StateSetter2OtherKinds, kept out of the build.
 */
public final class StateSetter2 implements Transformer {
    public final int kind;
    public final MutableState state;

    public StateSetter2(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState obj2 = this.state;
        switch (i) {
            case 14:
                FileFilter shareSelection = (FileFilter) obj;
                shareSelection.getClass();
                obj2.setValue(shareSelection);
                return unitValue;
            default:
                // Any kind outside 0 to 28 expects a Long.
                Long l = (Long) obj;
                l.getClass();
                obj2.setValue(l);
                return unitValue;
        }
    }
}
