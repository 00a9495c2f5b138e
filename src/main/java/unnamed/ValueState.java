package unnamed;

/** A state read through getValue; the same state interface as BooleanState. */
public interface ValueState extends BooleanState, MutableStateFlow, SettingValueFlow {

    /**
     * Sets the value, or compares and sets it when expected is given. The states that settings
     * make (ValueStates.create) are state flows, and this goes on to the flow.
     */
    default boolean updateState(Object expected, Object value) {
        return ((bwa) this).o(expected, value);
    }
}
