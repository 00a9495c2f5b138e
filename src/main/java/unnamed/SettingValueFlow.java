package unnamed;

/** A settings state that can be set, as the settings save callback names it (a ValueState). */
public interface SettingValueFlow {
    /** Sets the value, or compares and sets it when expected is given. */
    boolean updateState(Object expected, Object value);
}
