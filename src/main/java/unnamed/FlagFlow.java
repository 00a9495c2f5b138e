package unnamed;

/**
 * A flag held in a kotlinx MutableStateFlow: emitValue sets it (or compares and sets when an
 * expected value is given).
 */
public interface FlagFlow extends StateCell {

    default boolean emitValue(Object expected, Object value) {
        return o(expected, value);
    }
}
