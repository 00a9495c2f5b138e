package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * The network list's confirm of the selection dialog (ActionTask kind 14, moved out whole).
 */
public final class NetworkSelectionRemoval implements ActionCallback {
    public final Object primary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    public final Object secondary;

    public NetworkSelectionRemoval(Context3 primary, MutableScreenState quinary, ReadableState servers, NetworkStore networkStore, MutableScreenState secondary, MutableScreenState ownerModel) {
        this.primary = primary;
        this.quinary = quinary;
        this.quaternary = servers;
        this.senary = networkStore;
        this.secondary = secondary;
        this.tertiary = ownerModel;
    }

    @Override
    public final Object invoke() {
        pnc unit = pnc.a;
                ScreenNavigator closeScreen = (ScreenNavigator) this.primary;
                pm7 isDiscoverable = (pm7) this.quinary;
                ReadableState servers = (ReadableState) this.quaternary;
                NetworkStore networkStore = (NetworkStore) this.senary;
                pm7 connectionState = (pm7) this.secondary;
                pm7 ownerModel = (pm7) this.tertiary;
                // Teardown order: stop discovery, cancel every server entry, mark disconnected,
                // reset the owner flag, then leave the screen.
                isDiscoverable.setValue(Boolean.FALSE);
                Iterator it = ((List) servers.getValue()).iterator();
                while (it.hasNext()) {
                    networkStore.cancel((DownloadEntry) it.next());
                }
                connectionState.setValue(Disconnected.INSTANCE);
                ownerModel.setValue(Boolean.FALSE);
                closeScreen.goBack();
                return unit;
    }
}
