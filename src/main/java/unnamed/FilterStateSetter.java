package unnamed;

/** The filter manager sheet's onClose: the updated filter it is handed goes into the screen's filter state. */
public final class FilterStateSetter implements Transformer {
    public final MutableScreenState state;

    public FilterStateSetter(MutableScreenState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object transform(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableScreenState obj2 = this.state;
                FileFilter shareSelection = (FileFilter) obj;
                shareSelection.getClass();
                obj2.setValue(shareSelection);
                return unitValue;
    }
}
