package unnamed;

/** The switch map of StorageStatus that RemoteSources.errorMessage switches on: ordinal + 1. */
public final class StorageStatusSwitch {
    public static final int[] $SwitchMap$unnamed$StorageStatus;

    static {
        StorageStatus[] values = StorageStatus.values();
        $SwitchMap$unnamed$StorageStatus = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            $SwitchMap$unnamed$StorageStatus[values[i].ordinal()] = i + 1;
        }
    }
}
