package unnamed;

/** A request handed to a suspending handler (SuspendingAction2); the device session's control requests are such. */
public interface ActionInput {
}
