/*
 * Runs a deferred action whose run method, also reached through invoke, unpacks five untyped slots
 * by kind. It then launches a CoroutineBody through SyncUtilsKt.createStateFlowDefaults on the
 * scope held in the first slot. Kind 1 builds the body from the view model, the folder info and
 * two session tokens, and passes a null style and flag 3. Kind 2 builds it from the notifier, the
 * folder info, the view model and the repository, and passes DefaultStyles.defaultStyle and flag
 * 2.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class DeferredAction implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Callers must fill the slots in the order their kind expects, because run casts each slot and
     * any mismatch throws a ClassCastException.
     */
    public DeferredAction(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            // kind 0: see DeferredActionOtherKinds
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.first;
                FileSelectionViewModel viewModel = (FileSelectionViewModel) this.second;
                FileSimpleInfo folderInfo = (FileSimpleInfo) this.third;
                SessionToken folderEncoded = (SessionToken) this.fourth;
                SessionToken sessionDecoded = (SessionToken) this.fifth;
                CoroutineBody job = new CoroutineBody(viewModel, folderInfo, folderEncoded, sessionDecoded, null, 19);

                SyncUtilsKt.createStateFlowDefaults(scope, null, null, job, 3);
                return UnitValue.INSTANCE;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.first;
                Notifier notifier = (Notifier) this.second;
                FileSimpleInfo folderInfo = (FileSimpleInfo) this.third;
                FileSelectionViewModel viewModel = (FileSelectionViewModel) this.fourth;
                StorageRepository repository = (StorageRepository) this.fifth;
                CoroutineBody job = new CoroutineBody(notifier, folderInfo, viewModel, repository, null, 21);

                SyncUtilsKt.createStateFlowDefaults(scope, DefaultStyles.defaultStyle, null, job, 2);
                return UnitValue.INSTANCE;
            }
            // default: see DeferredActionOtherKinds
        }
        // Kinds other than 1 and 2 reach this line without launching anything.
        return UnitValue.INSTANCE;
    }
}
