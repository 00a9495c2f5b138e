package unnamed;

/**
 * A state's setter as a function of one argument: the value handed in becomes the state's value
 * (kind 4: the update history's shown release; kind 2: the drawer's task group state).
 */
public final class StateValueSetter implements q65, Transformer {
    public final int kind;
    public final pm7 selected;

    public StateValueSetter(int kind, pm7 selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object h(Object release) {
        this.selected.setValue(release);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object transform(Object value) {
        return h(value);
    }

    @Override
    public final Object invoke(Object value) {
        return h(value);
    }
}
