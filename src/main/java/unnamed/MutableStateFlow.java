package unnamed;

/** A settings state that can be set, as the preference handlers name it (a ValueState). */
public interface MutableStateFlow {
    /** Sets the value, or compares and sets it when expected is given. */
    boolean updateState(Object expected, Object value);
}
