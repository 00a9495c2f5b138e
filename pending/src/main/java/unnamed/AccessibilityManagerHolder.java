/*
 * Looks up the platform accessibility service once from the given Context and keeps it as an
 * AccessibilityManager.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityManagerHolder implements AccessibilityProvider {

    public final AccessibilityManager accessibilityManager;

    public AccessibilityManagerHolder(Context context) {
        Object service = context.getSystemService("accessibility");
        this.accessibilityManager = (AccessibilityManager) service;
    }
}
