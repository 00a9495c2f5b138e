package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Top bars that capture only the navigator: kind picks the page (20 file share settings,
 * 22 laboratory, 27 and 28 the network entry editor). Each is a title and a back button.
 */
public final class NavigatorContent implements Function2 {
    public final Context3 navigator;
    public final int kind;

    public NavigatorContent(Context3 navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object title;
            switch (this.kind) {
                case 20:
                    title = AppUtils5.rememberLambda(-1509273720, new NavigationLambda.TitleText("File share"), composer);
                    break;
                case 22:
                    // The laboratory title is the shared text piece that falls back to English.
                    title = AppUtils5.rememberLambda(-1509273722, new LaboratoryTitle(), composer);
                    break;
                default:
                    title = AppUtils5.rememberLambda(-1509273727, new NavigationLambda.TitleText(ErrorMessages.editTitle), composer);
                    break;
            }
            ComposeLambda4 back = AppUtils5.rememberLambda(1826210769, new NavigationLambda(this.navigator, 8), composer);
            ScreenScaffold.scaffold(title, null, back, null, 0.0F, null, null, null, composer, 390, 248);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
