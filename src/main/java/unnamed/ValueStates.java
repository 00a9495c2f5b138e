package unnamed;

/**
 * MutableStateFlow(value) for a setting, seen as a ValueState.
 */
public final class ValueStates {

    private ValueStates() {
    }

    public static ValueState create(Object value) {
        return new SettingState(value);
    }
}
