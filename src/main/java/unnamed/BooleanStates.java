package unnamed;

/** Writes a flag into a screen's state cell. */
public final class BooleanStates {
    private BooleanStates() {
    }

    public static void set(MutableScreenState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
