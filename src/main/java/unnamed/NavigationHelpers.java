package unnamed;

import com.teldalor.ui.screen.main.NotificationScreen;

/**
 * Opening the notification screen on one of its tabs.
 */
public final class NavigationHelpers {
    private NavigationHelpers() {
    }

    /** Opens the notification screen with tab selected. */
    public static void openSection(Context3 navigator, ScreenState tab) {
        navigator.navigate(new NotificationScreen(tab));
    }
}
