package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * One switch row of the easy file share list over one stored flag. kind: 2 stop the share when
 * the app is left, 3 hide hidden files, 4 encrypt the transfer, 5 keep the files of link shares
 * up to date, 6 tap to send on a device, 7 hide hidden files from devices, 8 keep the files
 * shared with devices up to date.
 */
public final class SettingItemLambda implements Function3 {
    public final AppSettings settings;
    public final SessionToken flag;
    public final int kind;

    public SettingItemLambda(AppSettings settings, SessionToken flag, int kind) {
        this.settings = settings;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        UiComposer composer = (UiComposer) rawComposer;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            String title;
            Transformer onChange;
            AppSettings settings = this.settings;
            switch (this.kind) {
                case 2:
                    title = "Stop sharing when leaving the app";
                    onChange = new PreferenceChangeHandler(settings, 1);
                    break;
                case 3:
                    title = "Hide hidden files";
                    onChange = new PreferenceChangeHandler(settings, 5);
                    break;
                case 4:
                    title = "Encrypt transfers";
                    onChange = new PreferenceChangeHandler(settings, 6);
                    break;
                case 5:
                    title = "Keep link share files up to date";
                    onChange = value -> {
                        settings.setAutoUpdateLinkShareFiles((Boolean) value);
                        return UnitValue.INSTANCE;
                    };
                    break;
                case 6:
                    title = "Tap to send on a device";
                    onChange = new PreferenceChangeHandler(settings, 3);
                    break;
                case 7:
                    title = "Hide hidden files from devices";
                    onChange = new PreferenceChangeHandler(settings, 7);
                    break;
                default:
                    title = "Keep device share files up to date";
                    onChange = value -> {
                        settings.setAutoUpdateDeviceShareFiles((Boolean) value);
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
