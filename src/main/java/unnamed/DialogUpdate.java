package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * A composable slot over four captured values, selected by kind. Kind 15, the one built, is the permission
 * screen's top bar: the title, the back button, and a refresh button that reads the status of
 * every listed permission again.
 */
public final class DialogUpdate implements Function2 {
    public final Context3 navigator;
    public final CoroutineScope scope;
    public final ResolveBatch statusProvider;
    public final List permissions;
    public final int kind;

    public DialogUpdate(Context3 navigator, CoroutineScope scope, ResolveBatch statusProvider, List permissions, int kind) {
        this.navigator = navigator;
        this.scope = scope;
        this.statusProvider = statusProvider;
        this.permissions = permissions;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeLambda4 titleText = AppUtils5.rememberLambda(-1412377218, new NavigationLambda.TitleText("Permissions"), composer);
            ComposeLambda4 back = AppUtils5.rememberLambda(1826210769, new NavigationLambda(this.navigator, 8), composer);
            ComposeLambda4 actions = AppUtils5.rememberLambda(-1412377201, new RefreshButton(this), composer);
            ScreenScaffold.scaffold(titleText, null, back, actions, 0.0F, null, null, null, composer, 3462, 240);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /** The refresh button of the bar's actions row. */
    static final class RefreshButton implements Function3 {
        final DialogUpdate bar;

        RefreshButton(DialogUpdate bar) {
            this.bar = bar;
        }

        @Override
        public final Object invoke(Object rowScope, Object rawComposer, Object rawChanged) {
            int changed = (Integer) rawChanged;
            ComposerImpl composer = (ComposerImpl) rawComposer;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                DialogUpdate bar = this.bar;
                boolean changedKeys = composer.changedInstance(bar.scope) | composer.changedInstance(bar.statusProvider) | composer.changedInstance(bar.permissions);
                Object onRefresh = composer.rememberedValue();
                if (changedKeys || onRefresh == ComposerDefaults.empty) {
                    onRefresh = new StatusRefreshAction(bar.scope, bar.statusProvider, bar.permissions, 1);
                    composer.updateRememberedValue(onRefresh);
                }
                IconButtons.show((ActionCallback) onRefresh, null, true, null, null,
                        AppUtils5.rememberLambda(-1412377200, new RefreshIcon(), composer),
                        composer, 196608, 30);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** The refresh icon, labelled for accessibility. */
    static final class RefreshIcon implements Function2 {
        @Override
        public final Object invoke(Object rawComposer, Object rawChanged) {
            int changed = (Integer) rawChanged;
            ComposerImpl composer = (ComposerImpl) rawComposer;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                IconKt.LabeledText(new hw5(androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE)), ErrorMessages.refreshText(), null, 0L, composer, 0, 12);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }
}
