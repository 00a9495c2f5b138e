package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * One switch row of the page settings list. kind picks the DrawerSettings flag: 0 the device
 * page, 1 the WebRTC page, 2 the network page, 3 the sync page (each shown in the drawer or not),
 * 4 the file list's grid view. The state is the flag as the screen collects it.
 */
public final class SectionLambda implements Function3 {
    public final DrawerSettings settings;
    public final ReadableState state;
    public final int kind;

    public SectionLambda(DrawerSettings settings, ReadableState state, int kind) {
        this.settings = settings;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        UiComposer composer = (UiComposer) rawComposer;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            String title;
            switch (this.kind) {
                case 0:
                    title = "Devices";
                    break;
                case 1:
                    title = "WebRTC rooms";
                    break;
                case 2:
                    title = "Network";
                    break;
                case 3:
                    title = "Sync";
                    break;
                default:
                    title = "Grid view";
                    break;
            }
            boolean checked = Boolean.TRUE.equals(this.state.getValue());
            PageSettingsUi.switchRow(title, checked, new Toggle(this.settings, this.kind), ComposeBridge.composer(composer), 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /** Stores the row's new value under its key and publishes it on the flag's flow. */
    static final class Toggle implements Transformer {
        final DrawerSettings settings;
        final int kind;

        Toggle(DrawerSettings settings, int kind) {
            this.settings = settings;
            this.kind = kind;
        }

        @Override
        public final Object transform(Object value) {
            boolean enabled = (Boolean) value;
            String key;
            bwa flag;
            switch (this.kind) {
                case 0:
                    key = "settings.drawer.show.device";
                    flag = this.settings.showDevice;
                    break;
                case 1:
                    key = "settings.drawer.show.webrtc";
                    flag = this.settings.showWebrtc;
                    break;
                case 2:
                    key = "settings.drawer.show.network";
                    flag = this.settings.showNetwork;
                    break;
                case 3:
                    key = "settings.drawer.show.sync";
                    flag = this.settings.showSync;
                    break;
                default:
                    key = "settings.file.view.grid";
                    flag = this.settings.fileViewGrid;
                    break;
            }
            this.settings.preferences.putBoolean(key, enabled);
            flag.setValue(Boolean.valueOf(enabled));
            SettingsEvents.notifyChanged(key);
            return UnitValue.INSTANCE;
        }
    }
}
