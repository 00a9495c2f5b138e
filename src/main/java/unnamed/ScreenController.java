package unnamed;

/** The home screen's model (HomeViewModel) as the notification screen looks it up. */
public interface ScreenController extends ScreenModel {
}
