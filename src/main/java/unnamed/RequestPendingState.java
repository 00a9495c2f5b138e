package unnamed;

/** The root state while root is being asked for (RootStateRequesting), under the name the permission status check reads. */
public final class RequestPendingState {
    public static final RootState INSTANCE = RootStateRequesting.INSTANCE;

    private RequestPendingState() {
    }
}
