package unnamed;

/** The root state "denied", as the permission status reads it. */
public final class DeniedState {
    public static final RootStateDenied INSTANCE = RootStateDenied.INSTANCE;

    private DeniedState() {
    }
}
