package unnamed;

import com.teldalor.ui.screen.file.share.FileShareHistoryScreen;
import com.teldalor.ui.screen.file.share.FileShareManageScreen;
import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.settings.AboutSoftwareScreen;
import com.teldalor.ui.screen.settings.AppearanceSettingsScreen;
import com.teldalor.ui.screen.settings.DeviceInfoScreen;
import com.teldalor.ui.screen.settings.DirectoriesSettingsScreen;
import com.teldalor.ui.screen.settings.EasyFileShareSettingsScreen;
import com.teldalor.ui.screen.settings.FileShareSettingsScreen;
import com.teldalor.ui.screen.settings.LaboratorySettingsScreen;
import com.teldalor.ui.screen.settings.PageSettingsScreen;
import com.teldalor.ui.screen.settings.PermissionSettingsScreen;

// Navigation callback; the action id selects which screen to open or whether to go back.
public final class ScreenNavigationAction2 implements ActionCallback {
    public final int actionId;
    public final Context3 navigator;

    /**
     * Arguments come as (navigator, id), the reverse of the field order.
     */
    public ScreenNavigationAction2(Context3 context3, int i) {
        this.actionId = i;
        this.navigator = context3;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        // Every branch returns the same UnitValue singleton, so callers get no result data from
        // invoke.
        UnitValue unitValue = UnitValue.INSTANCE;
        Context3 context3 = this.navigator;
        // Ids 0 to 28 each have a case, and many of them only go back. Any other id, including
        // negatives, falls to the default branch and opens the easy file share settings.
        switch (i) {
            // kinds 0, 2-10, 13-20: see ScreenNavigationAction2OtherKinds
            case 11: {
                // Reading the singleton makes sure the screen class is initialized
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                context3.navigateTo(new FileShareManageScreen());
                return unitValue;
            }
            case 12: {
                // Same FileShareScreen singleton read as case 11, then the history screen is
                // opened instead of the manage screen.
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                context3.navigateTo(new FileShareHistoryScreen());
                return unitValue;
            }
            // kind 1: see NavigateBack
            case 21:
                context3.navigateTo(new DirectoriesSettingsScreen());
                return unitValue;
            case 22:
                context3.navigateTo(new PermissionSettingsScreen());
                return unitValue;
            case 23:
                context3.navigateTo(new DeviceInfoScreen());
                return unitValue;
            case 24:
                context3.navigateTo(new LaboratorySettingsScreen());
                return unitValue;
            case 25:
                context3.navigateTo(new AboutSoftwareScreen());
                return unitValue;
            case 26:
                context3.navigateTo(new AppearanceSettingsScreen());
                return unitValue;
            case 27:
                context3.navigateTo(new PageSettingsScreen());
                return unitValue;
            case 28:
                context3.navigateTo(new FileShareSettingsScreen());
                return unitValue;
            // An unknown id opens a screen rather than failing, so a wrong id shows up as the
            // wrong page.
            default:
                context3.navigateTo(new EasyFileShareSettingsScreen());
                return unitValue;
        }
    }
}
