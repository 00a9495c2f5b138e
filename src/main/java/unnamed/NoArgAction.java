package unnamed;

/** A callback without arguments (ActionCallback) under the name the notification list's content casts to. */
public interface NoArgAction extends ActionCallback {
}
