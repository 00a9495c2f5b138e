/*
 * Combines the platform's accessibility-enabled flag with switch-access and voice-access states
 * into one Boolean that getValue returns. As an AccessibilityStateChangeListener it receives
 * onAccessibilityStateChanged calls, and each call overwrites the enabled cell, which starts as
 * FALSE. getValue reads that cell first, then switch access, and voice access only when
 * watchAccessibility is set. The static helpers scan the enabled service list for a settings
 * activity name that contains a given marker.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AccessibilityStateHolder implements AccessibilityManager.AccessibilityStateChangeListener, BooleanState {
    /**
     * Holds the last enabled flag passed to the listener callback, so getValue returns FALSE until
     * the first callback arrives.
     */
    public final SnapshotValueCell enabled;
    public final boolean watchAccessibility;
    public final SwitchAccessState switchAccessState;
    public final VoiceAccessState voiceAccessState;

    public AccessibilityStateHolder(boolean watchAccessibility) {
        this.watchAccessibility = watchAccessibility;
        this.enabled = StateFactory.mutableStateOf(Boolean.FALSE);
        this.switchAccessState = new SwitchAccessState();
        // Voice-access tracking exists only when watchAccessibility is true and the device runs
        // API 33 or higher; otherwise this field stays null and getValue treats voice access as
        // inactive.
        this.voiceAccessState =
                !watchAccessibility || Build.VERSION.SDK_INT < 33 ? null : new VoiceAccessState(this);
    }

    /**
     * Services without a settings activity name are skipped, and an empty service list yields
     * false; hasVoiceAccess below does the same with the VoiceAccess marker.
     */
    public static boolean hasSwitchAccess(AccessibilityManager accessibilityManager) {
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(16);
        int size = enabledAccessibilityServiceList.size();
        for (int i = 0; i < size; i++) {
            String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
            if (settingsActivityName != null && StringHelpers.containsText(settingsActivityName, "SwitchAccess", true)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasVoiceAccess(AccessibilityManager accessibilityManager) {
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(16);
        int size = enabledAccessibilityServiceList.size();
        for (int i = 0; i < size; i++) {
            String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
            if (settingsActivityName != null && StringHelpers.containsText(settingsActivityName, "VoiceAccess", true)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getValue() {
        // When accessibility is disabled, neither sub-state is read at all.
        if (!((Boolean) this.enabled.getValue()).booleanValue()) {
            return Boolean.FALSE;
        }
        SwitchAccessState switchState = this.switchAccessState;
        // Switch access alone returns TRUE, even when watchAccessibility is false.
        if (switchState != null && ((Boolean) switchState.active.getValue()).booleanValue()) {
            return Boolean.TRUE;
        }
        if (!this.watchAccessibility) {
            return Boolean.FALSE;
        }
        VoiceAccessState voiceState = this.voiceAccessState;
        // Returns TRUE only when the voice-access state exists and its active cell holds true.
        return (voiceState == null || !((Boolean) voiceState.active.getValue()).booleanValue()) ? Boolean.FALSE : Boolean.TRUE;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        this.enabled.setValue(Boolean.valueOf(z));
    }
}
