/*
 * Android accessibility node provider that hands every request to host. Node creation and focus
 * lookup unwrap host's AccessibilityActionNames to its AccessibilityNodeInfo, keeping null as
 * null. Extra-data requests wrap the platform info before delegating, and actions pass straight
 * through. Text search returns null for every query.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class ViewAccessibilityProvider extends AccessibilityNodeProvider {
    public final ContinuationOwner host;

    public ViewAccessibilityProvider(ContinuationOwner host) {
        this.host = host;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // Host receives the wrapper, not the raw info, and adds extra data through it.
        AccessibilityActionNames node = new AccessibilityActionNames(info);
        this.host.addExtraData(virtualViewId, node, extraDataKey, arguments);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // Host may return null for an unknown id, so the platform then gets null.
        AccessibilityActionNames node = this.host.getNullProviderAlt(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        // The focus type is passed to host unchanged as the lookup key.
        AccessibilityActionNames node = this.host.getNullProvider(focus);
        return node == null ? null : node.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.host.performAction(virtualViewId, action, arguments);
    }
}
