package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A switch row of the easy file share list that the running share follows as well. kind 0 lets
 * the share accept visitors without asking, kind 1 lets visitors upload, kind 2 lets the user's
 * devices share.
 */
public final class ShareSettingLambda implements Function3 {
    public final AppSettings settings;
    public final EasyShareHost host;
    public final SessionToken flag;
    public final int kind;

    public ShareSettingLambda(AppSettings settings, EasyShareHost host, SessionToken flag, int kind) {
        this.settings = settings;
        this.host = host;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        UiComposer composer = (UiComposer) rawComposer;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            AppSettings settings = this.settings;
            EasyShareHost host = this.host;
            String title;
            Transformer onChange;
            switch (this.kind) {
                case 0:
                    title = "Accept visitors without asking";
                    onChange = value -> {
                        boolean enabled = (Boolean) value;
                        settings.setAutoApprove(enabled);
                        host.setAutoApprove(enabled);
                        return UnitValue.INSTANCE;
                    };
                    break;
                case 1:
                    title = "Allow uploads";
                    onChange = value -> {
                        boolean enabled = (Boolean) value;
                        settings.setAllowUpload(enabled);
                        host.setAllowUpload(enabled);
                        return UnitValue.INSTANCE;
                    };
                    break;
                default:
                    title = "Allow sharing with devices";
                    onChange = new PreferenceChangeHandler(settings, 4);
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
