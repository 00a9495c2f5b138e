package unnamed;

/**
 * Root's state before it is first asked for, under the name the permission check reads it by:
 * the same object as {@link RootStateUnknown}.
 */
public final class NotDeterminedState {
    public static final RootStateUnknown INSTANCE = RootStateUnknown.INSTANCE;

    private NotDeterminedState() {
    }
}
