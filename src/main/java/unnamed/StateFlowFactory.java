package unnamed;

/**
 * MutableStateFlow(value) under another name.
 */
public final class StateFlowFactory {

    public static bwa create(Object value) {
        return new StateFlowBridge(value);
    }
}
