/*
 * Assembles the toolbox screen: seven tool entries, each pairing a localized title, an icon and an
 * ActionCallback, are collected into a list that ListContentLambda renders inside ScreenScaffold,
 * next to a top-bar lambda bound to the same navigator. Each callback is a ScreenNavigationAction
 * over the app navigator with its own integer argument, and it is reused from the composer across
 * passes until the navigator check reports a change. Titles come from LocalizedStrings helpers or
 * from the current language's ErrorMessages table, with static defaults as fallback. The grid icon
 * is built on first use and then kept in a static field for later renders.
 */
package com.teldalor.ui.screen.main;

import java.util.List;
import java.util.Map;

import unnamed.ShareHelpers;
import unnamed.ComposerDefaults;
import unnamed.Hashing;
import unnamed.ScreenNavigationAction;
import unnamed.LambdaDispatch;
import unnamed.dg1;
import unnamed.eta;
import unnamed.f10;
import unnamed.ActionCallback;
import unnamed.BytePacker;
import unnamed.gw5;
import unnamed.ScreenScaffold;
import unnamed.hw5;
import unnamed.DisplayNamed;
import unnamed.AppUtil;
import unnamed.l95;
import unnamed.LocalizedStrings;
import unnamed.TaskResultContentLambda;
import unnamed.ContextHolder2;
import unnamed.CollectionsKt2;
import unnamed.PathHelpers;
import unnamed.ColorUtils;
import unnamed.ResultUtils;
import unnamed.AppNavigatorUtils;
import unnamed.ErrorMessages;
import unnamed.StyleFactoryPlatform;
import unnamed.ListContentLambda;
import unnamed.Context3;
import unnamed.ToolEntry;
import unnamed.ColorValue;
import unnamed.Flows;
import unnamed.ComposableLambdas;
import unnamed.UpdateScope;

/**
 * Has no fields; each render call rebuilds its entries from the composer, the navigator and static
 * string and icon holders.
 */
public final class ToolboxScreen implements DisplayNamed {
    /**
     * The body runs only when V, given bit 0 of changed, returns true; otherwise only Y runs. The
     * update-scope step sits after the if, so it happens on skipped passes too.
     */
    @Override
    public final void render(int changed, dg1 composer) {
        l95 composerImpl = (l95) composer;
        composerImpl.g0(-245819073);
        int skipFlag = changed & 1;
        if (composerImpl.V(skipFlag, skipFlag != 0)) {
            // One navigator instance feeds all seven actions and the top-bar lambda, and it is the
            // value passed to i before each cached action is reused.
            Context3 navigator = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.lazyInstance, composerImpl);
            String firstTitle = LocalizedStrings.firstToolTitle();
            hw5 firstIcon = ContextHolder2.getIcon();
            boolean navigatorChanged = composerImpl.i(navigator);
            Object firstAction = composerImpl.Q();
            Object emptyMarker = ComposerDefaults.empty;
            // The cached action is replaced when i(navigator) is true or Q() gave the empty
            // marker, and the new one is passed to o0; otherwise the earlier object is cast and
            // reused. Example: on a first pass Q() yields the empty marker, so
            // ScreenNavigationAction(navigator, 4) is created and passed to o0, and a later pass
            // with the same navigator takes that object as is.
            if (navigatorChanged || firstAction == emptyMarker) {
                firstAction = new ScreenNavigationAction(navigator, 4);
                composerImpl.o0(firstAction);
            }
            ActionCallback firstCallback = (ActionCallback) firstAction;
            ToolEntry firstEntry = new ToolEntry(firstTitle, firstIcon, firstCallback);
            // The map is keyed by AppUtil.currentLanguage(); a language with no table, or a table
            // whose title method returns null, falls back to the static default. Example: if the
            // current language has no entry, secondStrings is null and defaultSecondToolTitle is
            // used.
            Map entries = LocalizedStrings.entries;
            ErrorMessages secondStrings = (ErrorMessages) entries.get(AppUtil.currentLanguage());
            String secondTitle;
            if (secondStrings == null || (secondTitle = secondStrings.secondToolTitle()) == null) {
                secondTitle = ErrorMessages.defaultSecondToolTitle;
            }
            hw5 secondIcon = StyleFactoryPlatform.getIcon();
            boolean navigatorChanged2 = composerImpl.i(navigator);
            Object secondAction = composerImpl.Q();
            if (navigatorChanged2 || secondAction == emptyMarker) {
                secondAction = new ScreenNavigationAction(navigator, 6);
                composerImpl.o0(secondAction);
            }
            ActionCallback secondCallback = (ActionCallback) secondAction;
            ToolEntry secondEntry = new ToolEntry(secondTitle, secondIcon, secondCallback);
            ErrorMessages thirdStrings = (ErrorMessages) entries.get(AppUtil.currentLanguage());
            String thirdTitle;
            if (thirdStrings == null || (thirdTitle = thirdStrings.thirdToolTitle()) == null) {
                thirdTitle = ErrorMessages.defaultThirdToolTitle;
            }
            hw5 shareIcon = Flows.getShareIcon();
            boolean navigatorChanged3 = composerImpl.i(navigator);
            Object thirdAction = composerImpl.Q();
            if (navigatorChanged3 || thirdAction == emptyMarker) {
                thirdAction = new ScreenNavigationAction(navigator, 7);
                composerImpl.o0(thirdAction);
            }
            ActionCallback thirdCallback = (ActionCallback) thirdAction;
            ToolEntry thirdEntry = new ToolEntry(thirdTitle, shareIcon, thirdCallback);
            // Titles one, four and five come straight from LocalizedStrings methods, so no
            // ErrorMessages fallback is applied to them here.
            String fourthTitle = LocalizedStrings.resolveVariant44();
            hw5 languageIcon = ColorUtils.getLanguageIcon();
            boolean navigatorChanged4 = composerImpl.i(navigator);
            Object fourthAction = composerImpl.Q();
            if (navigatorChanged4 || fourthAction == emptyMarker) {
                fourthAction = new ScreenNavigationAction(navigator, 8);
                composerImpl.o0(fourthAction);
            }
            ActionCallback fourthCallback = (ActionCallback) fourthAction;
            ToolEntry fourthEntry = new ToolEntry(fourthTitle, languageIcon, fourthCallback);
            String fifthTitle = LocalizedStrings.fifthToolTitle();
            hw5 fifthIcon = BytePacker.getIcon();
            boolean navigatorChanged5 = composerImpl.i(navigator);
            Object fifthAction = composerImpl.Q();
            if (navigatorChanged5 || fifthAction == emptyMarker) {
                fifthAction = new ScreenNavigationAction(navigator, 9);
                composerImpl.o0(fifthAction);
            }
            ActionCallback fifthCallback = (ActionCallback) fifthAction;
            ToolEntry fifthEntry = new ToolEntry(fifthTitle, fifthIcon, fifthCallback);
            ErrorMessages sixthStrings = (ErrorMessages) entries.get(AppUtil.currentLanguage());
            String sixthTitle;
            if (sixthStrings == null || (sixthTitle = sixthStrings.sixthToolTitle()) == null) {
                sixthTitle = ErrorMessages.defaultSixthToolTitle;
            }
            // ShareHelpers.captionStyle serves as the cache for the grid icon: null means it has
            // not been built, and once it is set, every later render skips the construction block.
            hw5 gridViewIcon = ShareHelpers.captionStyle;
            if (gridViewIcon == null) {
                // Builds the Filled.GridView icon once and caches it
                gw5 imageVectorBuilder = new gw5("Filled.GridView", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                eta solidColor = new eta(ColorValue.Black);
                f10 pathBuilder = new f10(1, false);
                pathBuilder.k(3.0f, 3.0f);
                pathBuilder.p(8.0f);
                pathBuilder.h(8.0f);
                Hashing.appendPath(pathBuilder, 11.0f, 3.0f, 3.0f, 3.0f);
                pathBuilder.k(9.0f, 9.0f);
                pathBuilder.i(5.0f, 9.0f);
                pathBuilder.i(5.0f, 5.0f);
                pathBuilder.h(4.0f);
                pathBuilder.p(4.0f);
                pathBuilder.d();
                pathBuilder.k(3.0f, 13.0f);
                pathBuilder.p(8.0f);
                pathBuilder.h(8.0f);
                pathBuilder.p(-8.0f);
                pathBuilder.i(3.0f, 13.0f);
                pathBuilder.d();
                pathBuilder.k(9.0f, 19.0f);
                pathBuilder.i(5.0f, 19.0f);
                pathBuilder.p(-4.0f);
                pathBuilder.h(4.0f);
                pathBuilder.p(4.0f);
                pathBuilder.d();
                pathBuilder.k(13.0f, 3.0f);
                pathBuilder.p(8.0f);
                pathBuilder.h(8.0f);
                pathBuilder.i(21.0f, 3.0f);
                pathBuilder.h(-8.0f);
                pathBuilder.d();
                pathBuilder.k(19.0f, 9.0f);
                pathBuilder.h(-4.0f);
                pathBuilder.i(15.0f, 5.0f);
                pathBuilder.h(4.0f);
                pathBuilder.p(4.0f);
                pathBuilder.d();
                pathBuilder.k(13.0f, 13.0f);
                pathBuilder.p(8.0f);
                pathBuilder.h(8.0f);
                pathBuilder.p(-8.0f);
                pathBuilder.h(-8.0f);
                pathBuilder.d();
                PathHelpers.appendPath(pathBuilder, 19.0f, 19.0f, -4.0f, -4.0f);
                pathBuilder.h(4.0f);
                pathBuilder.p(4.0f);
                pathBuilder.d();
                // pathBuilder.a and solidColor are passed to gw5.d before e() is called on the
                // builder; the result of e() is both used for this entry and stored.
                gw5.d(imageVectorBuilder, pathBuilder.a, 1, solidColor);
                gridViewIcon = imageVectorBuilder.e();
                // Assigned only after the whole build has finished, so the field holds either null
                // or the value returned by e().
                ShareHelpers.captionStyle = gridViewIcon;
            }
            boolean navigatorChanged6 = composerImpl.i(navigator);
            Object sixthAction = composerImpl.Q();
            if (navigatorChanged6 || sixthAction == emptyMarker) {
                sixthAction = new ScreenNavigationAction(navigator, 10);
                composerImpl.o0(sixthAction);
            }
            ActionCallback sixthCallback = (ActionCallback) sixthAction;
            ToolEntry sixthEntry = new ToolEntry(sixthTitle, gridViewIcon, sixthCallback);
            ErrorMessages seventhStrings = (ErrorMessages) entries.get(AppUtil.currentLanguage());
            String seventhTitle;
            // The seventh title depends only on whether a table exists and on its variant field:
            // no table or variant 0 gives defaultSeventhToolTitle, and any other variant gives
            // alternateSeventhToolTitle. Example: variant 2 picks the alternate, and if that
            // static is null, the default is used instead.
            if (seventhStrings != null) {
                switch (seventhStrings.variant) {
                    case 0:
                        seventhTitle = ErrorMessages.defaultSeventhToolTitle;
                        break;
                    default:
                        seventhTitle = ErrorMessages.alternateSeventhToolTitle;
                        break;
                }
                if (seventhTitle == null) {
                    seventhTitle = ErrorMessages.defaultSeventhToolTitle;
                }
            } else {
                seventhTitle = ErrorMessages.defaultSeventhToolTitle;
            }
            hw5 seventhIcon = ResultUtils.getIcon();
            boolean navigatorChanged7 = composerImpl.i(navigator);
            Object seventhAction = composerImpl.Q();
            if (navigatorChanged7 || seventhAction == emptyMarker) {
                seventhAction = new ScreenNavigationAction(navigator, 11);
                composerImpl.o0(seventhAction);
            }
            // The seventh entry is created between the writes to slots 1 and 2 but still lands at
            // index 6, so the list runs first through seventh in creation order of the titles.
            ToolEntry[] toolEntries = new ToolEntry[7];
            toolEntries[0] = firstEntry;
            toolEntries[1] = secondEntry;
            ActionCallback seventhCallback = (ActionCallback) seventhAction;
            ToolEntry seventhEntry = new ToolEntry(seventhTitle, seventhIcon, seventhCallback);
            toolEntries[2] = thirdEntry;
            toolEntries[3] = fourthEntry;
            toolEntries[4] = fifthEntry;
            toolEntries[5] = sixthEntry;
            toolEntries[6] = seventhEntry;
            // ListContentLambda captures the list, and TaskResultContentLambda captures the
            // navigator; each is wrapped by rememberCachedIcon with its own key before being
            // handed to the scaffold.
            List tools = CollectionsKt2.listOf(toolEntries);
            ScreenScaffold.scaffold(null, ComposableLambdas.rememberCachedIcon(-1392947670, new TaskResultContentLambda(navigator, 12), composerImpl), null, null, null, 0, 0L, 0L, null,
                    null, ComposableLambdas.rememberCachedIcon(1142856151, new ListContentLambda(1, tools), composerImpl), composerImpl, 48, 1021);
        } else {
            // On a skipped pass nothing is rebuilt: no titles, actions, icon or list.
            composerImpl.Y();
        }
        // Runs on both branches. A null scope leaves nothing to set; otherwise its block becomes a
        // LambdaDispatch holding changed and this screen.
        UpdateScope updateScope = composerImpl.v();
        if (updateScope != null) {
            updateScope.block = new LambdaDispatch(changed, 29, this);
        }
    }
}
