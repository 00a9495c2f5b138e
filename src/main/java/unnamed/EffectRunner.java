/*
 * Runs one deferred action chosen by label, using two stored objects whose types depend on that
 * label. Labels 3 and 7 pass first to the Transformer held in second. Label 8 toggles a WebRtc
 * room profile's source key in a MutableState. The default branch completes the welcome agreement
 * once its accepted state is true.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.onboarding.WelcomeAgreementScreen;
import com.teldalor.ui.screen.webrtc.WebRtcRoomManageScreen;

import java.util.ArrayList;
import java.util.List;

public final class EffectRunner implements ActionCallback {
    public final int label;
    public final Object first;
    public final Object second;

    // The label 2 constructor (a link scope, range and opener): see EffectRunnerOtherKinds

    public EffectRunner(Transformer callback, Enum value, int i) {
        // The callback goes into second and the value into first, which are the slots runEffect
        // reads as Transformer and argument.
        this.label = i;
        this.second = callback;
        this.first = value;
    }

    public EffectRunner(int i, Object obj, Object obj2) {
        this.label = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // invoke runs the same label switch as runEffect and returns its result.
        return runEffect();
    }

    @Override // unnamed.ActionCallback
    public final Object runEffect() {
        pnc unit = pnc.a;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.label) {
            // kinds 0 to 2: see EffectRunnerOtherKinds
            case 3:
                ((Transformer) obj).transform((ScreenState) obj2);
                return unit;
            // kinds 4 to 6: see EffectRunnerOtherKinds
            case 7:
                ((Transformer) obj).transform((RoomSource) obj2);
                return unit;
            case 8:
                WebRtcRoomProfile webRtcRoomProfile = (WebRtcRoomProfile) obj2;
                WebRtcRoomManageScreen.toggleSelection((androidx.compose.runtime.MutableState) obj, webRtcRoomProfile.sourceKey());
                return unit;
            // kinds 9 to 12: see EffectRunnerOtherKinds
            default:
                WelcomeAgreementScreen welcomeAgreementScreen = (WelcomeAgreementScreen) obj2;
                boolean accepted = ((Boolean) ((MutableScreenState) obj).getValue()).booleanValue();
                List items = WelcomeContent.items;
                // Nothing happens while the agreement is unchecked, and the unit is still
                // returned.
                if (accepted) {
                    EncryptedSettings service = uda.d;
                    // The order of steps is fixed: the flag is saved as the string "true", then
                    // TRUE is published to uda.a, then onFinished runs. With no settings service
                    // set, throwLateinitError is called instead and none of these steps happen.
                    if (service != null) {
                        service.putString("settings.app.welcomeAgreement.accepted", String.valueOf(true));
                        bwa acceptedFlow = uda.a;
                        Boolean value = Boolean.TRUE;
                        acceptedFlow.getClass();
                        acceptedFlow.o(null, value);
                        welcomeAgreementScreen.onFinished.runEffect();
                    } else {
                        ColorUtils.throwLateinitError("settings");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
