/*
 * Renders the laboratory settings page as a scaffold with two cached content slots, both built
 * from the app navigator. One slot holds navigator content and the other the settings list. The
 * screen keeps no state of its own. When the composer reports that nothing must run, the screen
 * skips straight to the group end.
 */
package com.teldalor.ui.screen.settings;

import unnamed.AppNavigatorUtils;
import unnamed.AppUtils5;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.Context3;
import unnamed.DisplayNamed;
import unnamed.NavigatorContent;
import unnamed.ScreenActionHandler;
import unnamed.SettingsListContent;
import unnamed.SettingsScaffold;
import unnamed.UpdateScope;

/**
 * Settings screen for laboratory (experimental) settings.
 */
public final class LaboratorySettingsScreen implements DisplayNamed {

    @Override
    public final void render(int $changed, Composer $composer) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-2088842183);
        if (!$composer2.shouldExecute($changed & 1, ($changed & 1) != 0)) {
            $composer2.skipToGroupEnd();
        } else {
            Context3 nav = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.lazyInstance, $composer2);
            SettingsScaffold.compose(
                    null,
                    AppUtils5.rememberCachedIcon(200302948, new NavigatorContent(nav, 22), $composer2),
                    null,
                    null,
                    null,
                    0, 0L, 0L, null, null,
                    AppUtils5.rememberCachedIcon(-897171759, new SettingsListContent(nav, 2), $composer2),
                    $composer2,
                    48, 1021);
        }
        // The restart block is attached whether or not this pass composed anything, as long as the
        // composer returned an update scope.
        UpdateScope $composer3 = $composer2.endRestartGroup();
        if ($composer3 != null) {
            $composer3.updateBlock = new ScreenActionHandler($changed, 2, this);
        }
    }
}
