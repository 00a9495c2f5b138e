package com.teldalor.ui.screen.settings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ActionCallback;
import unnamed.AppNavigatorUtils;
import unnamed.AppUtils5;
import unnamed.BackArrowIcon;
import unnamed.ComposeLambda4;
import unnamed.ComposeUtils2;
import unnamed.ComposerDefaults;
import unnamed.ComposerScope;
import unnamed.ErrorMessages;
import unnamed.IconButtons;
import unnamed.NavigationCallback;
import unnamed.LocalizedStrings;
import unnamed.PageScaffold;
import unnamed.ScreenNavigationAction2;
import unnamed.ScreenNavigator;
import unnamed.ScreenScaffold;
import unnamed.LambdaDispatch;
import unnamed.SettingsRows;
import unnamed.Transformer;
import unnamed.UnitValue;
import unnamed.UpdateScope;
import unnamed.dg1;
import unnamed.hz;
import unnamed.l95;

/**
 * The settings page: one row per settings page, each opening its screen through the navigation
 * ids of ScreenNavigationAction2.
 */
public final class SettingsScreen implements hz {

    /**
     * The settings pages in the order they are listed, as navigation ids of
     * ScreenNavigationAction2 (29 falls to its default branch, the easy file share settings).
     */
    public static final int[] ENTRY_IDS = {26, 27, 21, 22, 28, 29, 23, 24, 25};

    /** Row title of one settings page, for a navigation id of ENTRY_IDS. */
    public static String entryTitle(int id) {
        switch (id) {
            case 21:
                return "Directories";
            case 22:
                return "Permissions";
            case 23:
                return "Device info";
            case 24:
                return ErrorMessages.getLaboratoryTitle();
            case 25:
                return ErrorMessages.getAbout();
            case 26:
                return "Appearance";
            case 27:
                return "Pages";
            case 28:
                return "File share";
            default:
                return "Easy file share";
        }
    }

    /** The screen has no state of its own: the navigator is the only value the rows capture. */
    @Override
    public final void b(int changed, dg1 rawComposer) {
        l95 composer = (l95) rawComposer;
        composer.g0(-1311845503);
        if (composer.V(changed & 1, (changed & 1) != 0)) {
            ScreenNavigator navigator = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.lazyInstance, composer);
            PageScaffold.layout(null,
                    AppUtils5.rememberLambda(-1753326158, new TopBar(navigator), composer),
                    null, null, null, 0, 0L, 0L, null, null,
                    AppUtils5.rememberLambda(1158013075, new EntryList(navigator), composer),
                    composer, 48, 1021);
        } else {
            composer.Y();
        }
        UpdateScope scope = composer.v();
        if (scope != null) {
            // The restart block runs b again with the same flags.
            scope.block = new LambdaDispatch(changed, 4, this);
        }
    }

    /** Top bar: the settings title and a back button. */
    public static final class TopBar implements Function2 {
        public final ScreenNavigator navigator;

        public TopBar(ScreenNavigator navigator) {
            this.navigator = navigator;
        }

        @Override
        public final Object invoke(Object rawComposer, Object rawChanged) {
            int changed = (Integer) rawChanged;
            l95 composer = (l95) rawComposer;
            if (composer.V(changed & 1, (changed & 3) != 2)) {
                ComposeLambda4 title = AppUtils5.rememberLambda(-425137710, new Title(), composer);
                ComposeLambda4 back = AppUtils5.rememberLambda(1826210769, new BackButton(this.navigator), composer);
                ScreenScaffold.scaffold(title, null, back, null, 0.0F, null, null, null, composer, 390, 248);
            } else {
                composer.Y();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** The page title text. */
    public static final class Title implements Function2 {
        @Override
        public final Object invoke(Object rawComposer, Object rawChanged) {
            int changed = (Integer) rawChanged;
            l95 composer = (l95) rawComposer;
            if (composer.V(changed & 1, (changed & 3) != 2)) {
                ComposeUtils2.text(LocalizedStrings.settingsTitle(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.Y();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** Back button; id 1 of ScreenNavigationAction2 goes back. */
    public static final class BackButton implements Function2 {
        public final ScreenNavigator navigator;

        public BackButton(ScreenNavigator navigator) {
            this.navigator = navigator;
        }

        @Override
        public final Object invoke(Object rawComposer, Object rawChanged) {
            int changed = (Integer) rawChanged;
            l95 composer = (l95) rawComposer;
            if (composer.V(changed & 1, (changed & 3) != 2)) {
                boolean navigatorChanged = composer.i(this.navigator);
                Object onBack = composer.Q();
                if (navigatorChanged || onBack == ComposerDefaults.EMPTY) {
                    onBack = new NavigationCallback(this.navigator, 4);
                    composer.o0(onBack);
                }
                IconButtons.show((ActionCallback) onBack, null, true, null, null,
                        AppUtils5.rememberLambda(-1190934544, new BackArrowIcon(), composer),
                        composer, 196608, 30);
            } else {
                composer.Y();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** Scaffold content: a list of the settings pages inside the scaffold's padding. */
    public static final class EntryList implements Function3 {
        public final ScreenNavigator navigator;

        public EntryList(ScreenNavigator navigator) {
            this.navigator = navigator;
        }

        @Override
        public final Object invoke(Object padding, Object rawComposer, Object rawChanged) {
            int changed = (Integer) rawChanged;
            l95 composer = (l95) rawComposer;
            if ((changed & 6) == 0) {
                changed |= composer.g(padding) ? 4 : 2;
            }
            if (composer.V(changed & 1, (changed & 19) != 18)) {
                boolean navigatorChanged = composer.i(this.navigator);
                Object items = composer.Q();
                if (navigatorChanged || items == ComposerDefaults.EMPTY) {
                    items = new Entries(this.navigator);
                    composer.o0(items);
                }
                ComposerScope.lazyColumn(null, null, padding, null, null, null, false, null, (Transformer) items, composer, 0, 507);
            } else {
                composer.Y();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** The list's items: one row per entry of ENTRY_IDS, keyed by its navigation id. */
    public static final class Entries implements Transformer {
        public final ScreenNavigator navigator;

        public Entries(ScreenNavigator navigator) {
            this.navigator = navigator;
        }

        @Override
        public final Object transform(Object obj) {
            ComposerScope listScope = (ComposerScope) obj;
            listScope.getClass();
            for (int id : ENTRY_IDS) {
                ComposerScope.addItem(listScope, Integer.valueOf(id), null, new ComposeLambda4(1935457920 + id, true, new Entry(this.navigator, id)), 4);
            }
            return UnitValue.INSTANCE;
        }
    }

    /** One row: the page title, opening the page on click. */
    public static final class Entry implements Function3 {
        public final ScreenNavigator navigator;
        public final int id;

        public Entry(ScreenNavigator navigator, int id) {
            this.navigator = navigator;
            this.id = id;
        }

        @Override
        public final Object invoke(Object itemScope, Object rawComposer, Object rawChanged) {
            int changed = (Integer) rawChanged;
            l95 composer = (l95) rawComposer;
            if (composer.V(changed & 1, (changed & 17) != 16)) {
                boolean navigatorChanged = composer.i(this.navigator);
                Object onClick = composer.Q();
                if (navigatorChanged || onClick == ComposerDefaults.EMPTY) {
                    onClick = new ScreenNavigationAction2(this.navigator, this.id);
                    composer.o0(onClick);
                }
                SettingsRows.ActionRow(0, 4, composer, (ActionCallback) onClick, null, entryTitle(this.id), true);
            } else {
                composer.Y();
            }
            return UnitValue.INSTANCE;
        }
    }
}
