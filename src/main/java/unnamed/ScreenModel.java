package unnamed;

/** The home screen's model (HomeViewModel) as the notification screen's content holds it. */
public interface ScreenModel {
}
