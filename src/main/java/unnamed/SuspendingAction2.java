package unnamed;

public interface SuspendingAction2 {
    /**
     * The continuation receives the result when the call does not complete at once.
     */
    Object invoke(ActionInput input, nl1 continuation);
}
