package unnamed;

/** Keeps the role chosen in the file share settings' role dialog: its id goes into the dialog's state. */
public final class AutoAuthorizeRoleSelect implements Transformer {
    public final MutableState state;

    public AutoAuthorizeRoleSelect(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object transform(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState obj2 = this.state;
        // Any kind outside 0 to 28 expects a Long.
        Long l = (Long) obj;
        l.getClass();
        obj2.setValue(l);
        return unitValue;
    }
}
