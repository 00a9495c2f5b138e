/*
 * Runs one of several captured two-argument callbacks chosen by kind, each taking a composer as
 * its first argument and returning UnitValue.INSTANCE. Kinds 3, 13, 15 and 18, and any other kind
 * except 20, call Content on the captured screen with the composer and changed flags built from 1.
 * Kind 20 instead shows the text held by a captured ContentHolder, or skips the group when the
 * composer reports nothing to redo. The target must match the type its kind casts to, or invoke
 * throws ClassCastException.
 */
package unnamed;

import android.graphics.RectF;

import com.teldalor.R;
import com.teldalor.ui.screen.bookmark.BookmarkManageScreen;
import com.teldalor.ui.screen.settings.AboutSoftwareScreen;
import com.teldalor.ui.screen.settings.AppUpdateHistoryScreen;
import com.teldalor.ui.screen.settings.AppearanceSettingsScreen;
import com.teldalor.ui.screen.settings.DeviceInfoScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

/**
 * Group of two-argument lambdas; {@link #kind} selects the branch and {@link #target} is the captured value.
 */
public final class ScreenContentLambda8 implements SuspendBiFunction {
    public final int kind;
    public final Object target;

    /**
     * The first argument is not stored, so both constructors build the same object from kind and
     * target.
     */
    public ScreenContentLambda8(int ignored, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ScreenContentLambda8(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Each branch takes a composer and an int of changed flags, and draws the captured screen
     * again. The captured target must have the type that branch casts to.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // Never set to true, so it only supplies false when kind 20 finds its changed bits equal
        // to 2.
        boolean skipDefault = false;
        UnitValue unit = UnitValue.INSTANCE;
        Object captured = this.target;
        // A kind with no case of its own, such as 0 or 7, falls to default and is read as a
        // DeviceInfoScreen.
        switch (kind) {
            case 3:
                {
                    AboutSoftwareScreen aboutSoftwareScreen = (AboutSoftwareScreen) captured;
                    UiComposer composer = (UiComposer) first;
                    // The second argument is ignored here; the flags always come from
                    // updateChangedFlags(1), whatever the caller passed.
                    aboutSoftwareScreen.Content(ComposeHelpers.updateChangedFlags(1), composer);
                    return unit;
                }
            case 13:
                {
                    AppUpdateHistoryScreen appUpdateHistoryScreen = (AppUpdateHistoryScreen) captured;
                    UiComposer composer = (UiComposer) first;
                    appUpdateHistoryScreen.Content(ComposeHelpers.updateChangedFlags(1), composer);
                    return unit;
                }
            case 15:
                {
                    AppearanceSettingsScreen appearanceSettingsScreen = (AppearanceSettingsScreen) captured;
                    UiComposer composer = (UiComposer) first;
                    appearanceSettingsScreen.Content(ComposeHelpers.updateChangedFlags(1), composer);
                    return unit;
                }
            case 18:
                {
                    BookmarkManageScreen bookmarkManageScreen = (BookmarkManageScreen) captured;
                    UiComposer composer = (UiComposer) first;
                    bookmarkManageScreen.Content(ComposeHelpers.updateChangedFlags(1), composer);
                    return unit;
                }
            case 20:
                {
                    ContentHolder contentHolder = (ContentHolder) captured;
                    UiComposer composer = (UiComposer) first;
                    int intValue = (Integer) second;
                    // Only the low two bits decide this: 2 gives changed false, while 0, 1 or 3
                    // give true, so 6 (low bits 2) gives false and 7 (low bits 3) gives true.
                    boolean changed = (intValue & 3) != 2 ? true : skipDefault;
                    // Bit 0 of the same int goes to shouldExecute alongside changed.
                    int i = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, changed)) {
                        ComposeUtils2.Text(contentHolder.content, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composerImpl, 0, 0, 262142);
                    } else {
                        // When nothing needs redrawing, the group is skipped so its earlier output
                        // stays as it was.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    DeviceInfoScreen deviceInfoScreen = (DeviceInfoScreen) captured;
                    UiComposer composer = (UiComposer) first;
                    deviceInfoScreen.Content(ComposeHelpers.updateChangedFlags(1), composer);
                    return unit;
                }
        }
    }
}
