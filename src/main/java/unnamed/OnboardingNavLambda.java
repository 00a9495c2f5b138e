package unnamed;

import com.teldalor.ui.screen.onboarding.OnboardingScreen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The onboarding top bar: no title, and a skip action that finishes onboarding (recording it)
 * at once. part 0 is the bar, part 1 its actions row, part 2 the skip button's label.
 */
public final class OnboardingNavLambda implements Function2, Function3 {
    public final OnboardingScreen screen;
    public final Context3 navigator;
    public final int part;

    public OnboardingNavLambda(OnboardingScreen screen, Context3 navigator) {
        this(screen, navigator, 0);
    }

    public OnboardingNavLambda(OnboardingScreen screen, Context3 navigator, int part) {
        this.screen = screen;
        this.navigator = navigator;
        this.part = part;
    }

    /** The bar (part 0). */
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeLambda4 title = AppUtils5.rememberLambda(-758887645, new NavigationLambda.TitleText(""), composer);
            ComposeLambda4 actions = AppUtils5.rememberLambda(-758887644, new OnboardingNavLambda(this.screen, this.navigator, 1), composer);
            ScreenScaffold.scaffold(title, null, null, actions, 0.0F, null, null, null, composer, 3078, 244);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /** The actions row (part 1) and the skip label (part 2); the first argument is the row scope. */
    @Override
    public final Object invoke(Object rowScope, Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            if (this.part == 1) {
                boolean inputsChanged = composer.changed(this.screen) | composer.changedInstance(this.navigator);
                Object onSkip = composer.rememberedValue();
                if (inputsChanged || onSkip == ComposerDefaults.EMPTY) {
                    onSkip = new SwitchSupplier3(19, this.screen, this.navigator);
                    composer.updateRememberedValue(onSkip);
                }
                Buttons.textButton(onSkip, null, true, null, null, null,
                        AppUtils5.rememberLambda(-758887643, new OnboardingNavLambda(this.screen, this.navigator, 2), composer),
                        composer, 0, 30);
            } else {
                ComposeUtils2.text("Skip", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
