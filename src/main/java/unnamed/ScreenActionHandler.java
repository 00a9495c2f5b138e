/*
 * Runs one composable callback chosen by an integer kind fixed at construction, with the target
 * object cast to whatever that kind expects. invoke receives a Composer and a number of change
 * flags. Screen kinds pass the composer to the target screen's render, while kinds 9 and 18 draw a
 * single text themselves, or call Y() instead when V rejects the flags. Every case returns
 * UnitValue.INSTANCE, and a kind with no case here falls out of the switch and throws
 * IllegalStateException naming it.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;

import kotlinx.coroutines.ChildJob;

import com.teldalor.ui.screen.file.RecentScreen;
import com.teldalor.ui.screen.main.NotificationDetailScreen;
import com.teldalor.ui.screen.main.NotificationScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;
import com.teldalor.ui.screen.onboarding.OnboardingScreen;
import com.teldalor.ui.screen.network.NetworkAddEntryScreen;
import com.teldalor.ui.screen.network.NetworkManageScreen;
import com.teldalor.ui.screen.settings.LaboratorySettingsScreen;
import com.teldalor.ui.screen.settings.PageSettingsScreen;
import com.teldalor.ui.screen.settings.PermissionSettingsScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ScreenActionHandler implements SuspendBiFunction {
    /**
     * Chooses the case in invoke and never changes, so one instance always renders the same thing.
     */
    public final int kind;
    /**
     * Its runtime type must match kind: a screen for the render cases, SourceInfo for 9 and
     * MapBuilder for 18, or invoke throws ClassCastException.
     */
    public final Object target;

    public ScreenActionHandler(int tag, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ScreenActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // kinds 0 and 1: see ScreenActionHandlerOtherKinds
            case 2:
                // Screen cases unbox the flags but pass Clock.updateFlags(1) to render in their
                // place.
                LaboratorySettingsScreen laboratorySettingsScreen = (LaboratorySettingsScreen) this.target;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                laboratorySettingsScreen.render(Clock.updateFlags(1), composer2);
                return UnitValue.INSTANCE;
            // kinds 3 and 4: see ScreenActionHandlerOtherKinds
            case 5:
                McpManageScreen mcpManageScreen = (McpManageScreen) this.target;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                mcpManageScreen.render(Clock.updateFlags(1), composer4);
                return UnitValue.INSTANCE;
            // kinds 6 to 8: see ScreenActionHandlerOtherKinds
            case 9:
                SourceInfo sourceInfo = (SourceInfo) this.target;
                Composer composer8 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composer8;
                // The low bit and the low two bits of the flags go to V: flags 2 give (0, false)
                // and flags 3 give (1, true). When V returns false, nothing is drawn and Y() is
                // called instead.
                if (composerImpl6.V(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Draws the source title in the body style of the theme currently provided
                    // under ThemeKey.current.
                    ComposeUtils2.text(sourceInfo.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeSnapshot) composerImpl6.k(ThemeKey.current)).typography.bodyStyle, composerImpl6, 0, 0, 131070);
                } else {
                    composerImpl6.Y();
                }
                return UnitValue.INSTANCE;
            // kinds 10 to 15: see ScreenActionHandlerOtherKinds
            case 16:
                ((Number) obj2).intValue();
                ((NetworkAddEntryScreen) this.target).render(Clock.updateFlags(1), (Composer) obj);
                return UnitValue.INSTANCE;
            case 17:
                NetworkManageScreen networkManageScreen = (NetworkManageScreen) this.target;
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                networkManageScreen.render(Clock.updateFlags(1), composer11);
                return UnitValue.INSTANCE;
            case 18:
                // Only reads from the builder, and the map is not modified here.
                MapBuilder jsonObjectBuilder = (MapBuilder) this.target;
                Composer composer12 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                ComposerImpl composerImpl8 = (ComposerImpl) composer12;
                if (composerImpl8.V(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // The label falls back in order: the builder's library entry, then the
                    // localized missing-library text for the current language code, then the
                    // shared default. A map with no library entry and a language missing from
                    // byLanguage gives the default.
                    String str = (String) jsonObjectBuilder.get("library");
                    if (str == null) {
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            str = messages.missingLibraryLabel();
                            if (str == null) {
                                str = ErrorMessages.missingLibraryLabelDefault;
                            }
                        } else {
                            str = ErrorMessages.missingLibraryLabelDefault;
                        }
                    }
                    // Passes null for the style that kind 9 fills from the theme.
                    ComposeUtils2.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl8, 0, 0, 262142);
                } else {
                    composerImpl8.Y();
                }
                return UnitValue.INSTANCE;
            case 19:
                ((Number) obj2).intValue();
                ((NotificationDetailScreen) this.target).render(Clock.updateFlags(1), (Composer) obj);
                return UnitValue.INSTANCE;
            case 20:
                ((Number) obj2).intValue();
                ((NotificationScreen) this.target).render(Clock.updateFlags(1), (Composer) obj);
                return UnitValue.INSTANCE;
            // kind 21: see ScreenActionHandlerOtherKinds
            case 22:
                ((Number) obj2).intValue();
                ((OnboardingScreen) this.target).render(Clock.updateFlags(1), (Composer) obj);
                return UnitValue.INSTANCE;
            case 23:
                PageSettingsScreen pageSettingsScreen = (PageSettingsScreen) this.target;
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                pageSettingsScreen.render(Clock.updateFlags(1), composer13);
                return UnitValue.INSTANCE;
            case 24:
                PermissionSettingsScreen permissionSettingsScreen = (PermissionSettingsScreen) this.target;
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                permissionSettingsScreen.render(Clock.updateFlags(1), composer14);
                return UnitValue.INSTANCE;
            // kind 25: see ScreenActionHandlerOtherKinds
            case 26:
                ((Number) obj2).intValue();
                ((RecentScreen) this.target).render(Clock.updateFlags(1), (Composer) obj);
                return UnitValue.INSTANCE;
            // kinds 27, 28 and the default: see ScreenActionHandlerOtherKinds
        }
        // Reached by any kind without a case above, including negative values and values past 26.
        throw new IllegalStateException("kind " + this.kind);
    }
}
