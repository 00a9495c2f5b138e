package unnamed;

/** A callback without arguments that produces a value (ActionCallback), as the network edit page hands its field factories and actions on. */
public interface Producer extends ActionCallback {
}
