package unnamed;

/**
 * A kotlinx MutableStateFlow seen as a state cell: getValue reads it, o sets it (or compares and
 * sets when an expected value is given).
 */
public interface StateCell extends StateFlowImpl {
}
