package unnamed;

/**
 * Cases of StateSetterAction for kinds that nothing in the tree constructs; kept out of the build.
 */
final class StateSetterActionOtherKinds {
    static Object run(int variant, MutableScreenState mutableScreenState) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 18:
                // A null room reports "Required value was null." and calls ArgumentChecks.fail;
                // null is returned only if that call comes back.
                RoomRef roomRef = (RoomRef) mutableScreenState.getValue();
                if (roomRef != null) {
                    return roomRef;
                }
                DiagnosticLog.report("Required value was null.");
                ArgumentChecks.fail();
                return null;
            case 27:
                // The state must hold a String here, or the cast throws.
                return TextParsing.parseNumber((String) mutableScreenState.getValue());
            case 28:
                return TextParsing.parseNumber((String) mutableScreenState.getValue());
            default:
                return unit;
        }
    }
}
