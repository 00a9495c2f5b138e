package unnamed;

/**
 * MutableStateFlow(value) under its short name.
 */
public final class cwa {

    public static bwa a(Object value) {
        return new StateFlowBridge(value);
    }
}
