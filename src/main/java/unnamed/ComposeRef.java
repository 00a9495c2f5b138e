package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The easy file share list's password access switch: with it on, the share asks for a password,
 * which the share makes anew when it refreshes its settings.
 */
public final class ComposeRef implements Function3 {
    public final MutableScreenState state;
    public final CoroutineScope scope;
    public final AppSettings settings;
    public final Notifier notifier;

    public ComposeRef(MutableScreenState state, CoroutineScope scope, AppSettings settings, Notifier notifier) {
        this.state = state;
        this.scope = scope;
        this.settings = settings;
        this.notifier = notifier;
    }

    @Override
    public final Object invoke(Object itemScope, Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        UiComposer composer = (UiComposer) rawComposer;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            boolean checked = Boolean.TRUE.equals(this.state.getValue());
            AppSettings settings = this.settings;
            Transformer onChange = value -> {
                settings.setPasswordAccess((Boolean) value);
                return UnitValue.INSTANCE;
            };
            PageSettingsUi.switchRow("Ask for a password", checked, onChange, ComposeBridge.composer(composer), 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
