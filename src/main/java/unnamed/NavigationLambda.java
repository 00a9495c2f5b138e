package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The top bars of the pages that only go back: kind picks the page. Kinds 1, 2, 5, 7, 9, 13, 15, 16 and 23
 * are whole top bars (a title and a back button); kinds 4, 8, 11 and 18 are the back button alone, for
 * scaffolds that build their own top bar.
 */
public class NavigationLambda implements Function2 {
    public final Context3 navigator;
    public final int kind;

    public NavigationLambda(Context3 navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            switch (this.kind) {
                case 1:
                    topBar(-1412377231, ErrorMessages.getAbout(), composer);
                    break;
                case 2:
                    topBar(-1412377230, "Update history", composer);
                    break;
                case 5:
                    topBar(-1412377227, "Appearance", composer);
                    break;
                case 7:
                    topBar(-1412377225, "Device info", composer);
                    break;
                case 9:
                    topBar(-1412377223, "Messages", composer);
                    break;
                case 13:
                    topBar(-1412377219, "Directories", composer);
                    break;
                case 15:
                    topBar(-1412377217, "Easy file share", composer);
                    break;
                case 16:
                    topBar(-1412377216, "File filters", composer);
                    break;
                case 23:
                    topBar(-1412377209, "MCP server", composer);
                    break;
                default:
                    backButton(this.navigator, composer);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private void topBar(int key, String title, ComposerImpl composer) {
        ComposeLambda4 titleText = AppUtils5.rememberLambda(key, new TitleText(title), composer);
        ComposeLambda4 back = AppUtils5.rememberLambda(1826210769, new NavigationLambda(this.navigator, 8), composer);
        ScreenScaffold.scaffold(titleText, null, back, null, 0.0F, null, null, null, composer, 390, 248);
    }

    /** The back arrow button; a click goes back one page. */
    static void backButton(Context3 navigator, ComposerImpl composer) {
        boolean navigatorChanged = composer.changed(navigator);
        Object onBack = composer.rememberedValue();
        if (navigatorChanged || onBack == ComposerDefaults.EMPTY) {
            onBack = new NavigationCallback(navigator, 4);
            composer.updateRememberedValue(onBack);
        }
        IconButtons.show((ActionCallback) onBack, null, true, null, null,
                AppUtils5.rememberLambda(-1190934544, new BackArrowIcon(), composer),
                composer, 196608, 30);
    }

    /** A page title. */
    public static final class TitleText implements Function2 {
        public final String title;

        public TitleText(String title) {
            this.title = title;
        }

        @Override
        public final Object invoke(Object rawComposer, Object rawChanged) {
            int changed = (Integer) rawChanged;
            ComposerImpl composer = (ComposerImpl) rawComposer;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                ComposeUtils2.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }
}
