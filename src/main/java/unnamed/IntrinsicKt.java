package unnamed;

/** The room edit page's test button (RoomTestButton): it runs onClick, and shows progress while testing. */
public final class IntrinsicKt {
    private IntrinsicKt() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void Switch(boolean testing, Object onClick, Object modifier, long containerColor, long contentColor, Object shape, Object elevation, Object composer, int changed) {
        RoomEditUiKt.RoomTestButton(testing, onClick, ComposeBridge.composer(composer), 0);
    }
}
