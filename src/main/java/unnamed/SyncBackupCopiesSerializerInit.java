package unnamed;

/**
 * The serializer of a sync baseline's backup copies: a map from a participant to its backup copy.
 */
public final class SyncBackupCopiesSerializerInit implements ActionCallback {

    @Override
    public final Object invoke() {
            iab keys10 = iab.a;
            SyncBackupCopySerializer values10 = SyncBackupCopySerializer.INSTANCE;
            return new ValueFactoryHelper(keys10, values10, 1);
    }
}
