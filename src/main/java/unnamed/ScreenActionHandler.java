package unnamed;

import kotlin.collections.builders.MapBuilder;

import kotlinx.coroutines.ChildJob;

import com.teldalor.ui.screen.main.NotificationDetailScreen;
import com.teldalor.ui.screen.main.NotificationScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;
import com.teldalor.ui.screen.onboarding.OnboardingScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * One dispatcher for many callbacks: `kind` picks the branch, and `target` must be the type that
 * branch casts it to, or the cast throws ClassCastException.
 */
public final class ScreenActionHandler implements SuspendBiFunction {
    public final int kind;
    public final Object target;

    /**
     * `tag` is ignored, so this behaves the same as the two-argument constructor.
     */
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
            // kind 2: see LaboratorySettingsRestart
            case 5:
                McpManageScreen mcpManageScreen = (McpManageScreen) this.target;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                mcpManageScreen.render(Clock.updateFlags(1), composer4);
                return UnitValue.INSTANCE;
            // kind 16: see NetworkAddEntryRestart
            // kind 17: see NetworkManageRestart
            case 18:
                MapBuilder jsonObjectBuilder = (MapBuilder) this.target;
                Composer composer12 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                ComposerImpl composerImpl8 = (ComposerImpl) composer12;
                if (composerImpl8.V(intValue7 & 1, (intValue7 & 3) != 2)) {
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
            // kind 22: see OnboardingRestart
            // kind 23: see PageSettingsRestart
            // kind 24: see PermissionSettingsRestart
        }
        throw new IllegalStateException("kind " + this.kind);
    }
}
