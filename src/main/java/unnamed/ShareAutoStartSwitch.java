package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * One of the easy file share list's two auto-start switches, which exclude each other: kind 0
 * starts the share with the app, kind 1 when the share page opens. other is the other switch's
 * flag, which turning this one on turns off.
 */
public final class ShareAutoStartSwitch implements Function3 {
    public final SessionToken flag;
    public final AppSettings settings;
    public final SessionToken other;
    public final int kind;

    public ShareAutoStartSwitch(SessionToken flag, AppSettings settings, SessionToken other, int kind) {
        this.flag = flag;
        this.settings = settings;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        UiComposer composer = (UiComposer) rawComposer;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            AppSettings settings = this.settings;
            String title;
            Transformer onChange;
            switch (this.kind) {
                case 0:
                    title = "Start sharing with the app";
                    onChange = value -> {
                        settings.setAutoStart((Boolean) value);
                        return UnitValue.INSTANCE;
                    };
                    break;
                default:
                    title = "Start sharing when the share opens";
                    onChange = value -> {
                        settings.setAutoStartOnOpen((Boolean) value);
                        return UnitValue.INSTANCE;
                    };
                    break;
            }
            boolean checked = Boolean.TRUE.equals(this.flag.getValue());
            PageSettingsUi.switchRow(title, checked, onChange, ComposeBridge.composer(composer), 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
