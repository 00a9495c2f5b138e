package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The top bar of the new network entry page (kind 25): its title and a back button.
 */
public final class TopBarContent implements Function2 {
    public final Context3 navigator;
    public final int kind;

    public TopBarContent(Context3 navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object title = AppUtils5.rememberLambda(-1509273725, new NavigationLambda.TitleText("Add network"), composer);
            ComposeLambda4 back = AppUtils5.rememberLambda(1826210769, new NavigationLambda(this.navigator, 8), composer);
            ScreenScaffold.scaffold(title, null, back, null, 0.0F, null, null, null, composer, 390, 248);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
