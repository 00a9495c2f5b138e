/*
 * Runs one UI action chosen by kind, casting two untyped arguments for each case. The shown cases
 * apply a language choice, pass a required integer to a transformer, open a sync run screen from a
 * notification, complete onboarding, or build a file-access diagnostic message. A kind with no
 * case here ends in an IllegalStateException that names the kind.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;
import android.view.View;

import com.teldalor.ui.screen.onboarding.OnboardingScreen;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class SwitchSupplier3 implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchSupplier3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((SelectCandidateFunction) this.first).transform((AppLanguage) this.second);
                return UnitValue.INSTANCE;
            case 6:
                Transformer q = (Transformer) this.first;
                Integer num = (Integer) this.second;
                // A null Integer is reported through Checks.fail with the required-value message
                // and never reaches the transformer.
                if (num != null) {
                    q.transform(num);
                    return UnitValue.INSTANCE;
                }
                Checks.fail("Required value was null.");
                return null;
            case 15:
                NotificationData notification = (NotificationData) this.first;
                Context3 vc = (Context3) this.second;
                SyncRunPayload payload = SyncRunPayloads.parseSyncRunPayload(notification.payload);
                // If the notification payload does not parse, nothing is navigated and the action
                // still returns UnitValue.
                if (payload != null) {
                    DisplayNamed screen = ScreenFactory.createSyncRunScreen(payload);
                    ThemeTokenKey themeTokenKey = AppNavigatorUtils.lazyInstance;
                    vc.navigate(screen);
                }
                return UnitValue.INSTANCE;
            case 19:
                OnboardingScreen.completeOnboarding((OnboardingScreen) this.first, (Context3) this.second, true);
                return UnitValue.INSTANCE;
            case 20:
                // Each File query runs separately, so the message shows directory, existence and
                // read access as they were while it was being built.
                return "localGetFileAndFolder listFiles=null: path=" + ((String) this.first) + ", isDirectory=" + ((File) this.second).isDirectory() + ", exists=" + ((File) this.second).exists() + ", canRead=" + ((File) this.second).canRead();
            // kinds 1 to 5, 7 to 14, 16 to 18, 21 to 28 and the default: see SwitchSupplier3OtherKinds
        }
        throw new IllegalStateException("kind " + this.kind);
    }
}
