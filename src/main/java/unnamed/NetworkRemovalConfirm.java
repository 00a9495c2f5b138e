package unnamed;

/**
 * The confirm of the network list's one-entry dialog (ActionLambda2 kind 16, moved out whole; only
 * NetworkManageScreen builds it): the dialog closes, then the entry is taken out of the store.
 */
public final class NetworkRemovalConfirm implements ActionCallback {
    public final Object first;
    public final Object second;
    public final Object third;

    public NetworkRemovalConfirm(Object first, Object third, MutableScreenState second, int kind) {
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
                NetworkStore networkStore = (NetworkStore) first;
                DownloadEntry downloadEntry = (DownloadEntry) third;
                ((MutableScreenState) second).setValue(null);
                networkStore.cancel(downloadEntry);
                return unitValue;
    }
}
