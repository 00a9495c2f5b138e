/*
 * Picks a scale provider by Android SDK level: ModernScales.provider from API 34 upward, and
 * PermissionReminderHelper.scaleProvider on earlier releases.
 */
package unnamed;

import android.os.Build;

public final class PlatformSizes implements PlatformPolicy {
    public final ScaleProvider sizes;

    public PlatformSizes() {
        this.sizes = Build.VERSION.SDK_INT >= 34 ? ModernScales.provider : PermissionReminderHelper.scaleProvider;
        CollectionsKt2.mutableListOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
