package unnamed;

import com.teldalor.ui.screen.network.NetworkManageScreen;

/**
 * The network list's protocol filter as last chosen: the name kept in the settings, or All when
 * none (or an unknown one) is kept.
 */
public final class InitialFilter implements ActionCallback {
    public final EncryptedSettings settings;
    public final NetworkManageScreen screen;

    public InitialFilter(EncryptedSettings settings, NetworkManageScreen screen) {
        this.settings = settings;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        String name = this.settings.getString("settings.network.filter.protocol");
        NetworkFilter filter = NetworkFilter.All;
        for (NetworkFilter value : NetworkFilter.values()) {
            if (value.name().equals(name)) {
                filter = value;
                break;
            }
        }
        return SnapshotValueCell.of(filter);
    }
}
