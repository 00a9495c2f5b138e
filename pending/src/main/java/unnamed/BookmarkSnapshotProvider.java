/*
 * Produces the JSON form of a sync task's stored storage reference: the target side when branch is
 * 0, and the source side for any other branch. The reference is encoded only while the screen's
 * current storage type and ref still match the ones the task recorded for that side. If they
 * differ, or nothing is stored, ResultUtils wraps null instead. invoke forwards to execute, so
 * both entry points give the same answer.
 */
package unnamed;

public final class BookmarkSnapshotProvider implements ActionCallback {

    public final int branch;
    public final MutableScreenState refState;
    public final MutableScreenState typeState;
    public final SyncTask settings;

    public BookmarkSnapshotProvider(SyncTask task, MutableScreenState sourceType, MutableScreenState sourceRef, int value) {
        this.branch = value;
        this.settings = task;
        this.typeState = sourceType;
        this.refState = sourceRef;
    }

    @Override
    public final Object invoke() {
        return execute();
    }

    @Override
    public final Object execute() {
        String text = null;
        switch (this.branch) {
            case 0:
                StorageReference targetReference = this.settings.targetStorageReference;
                if (targetReference != null) {
                    // A changed selection drops the reference: if the screen now shows another
                    // type, or a ref string that differs (compared null-safely), nothing is
                    // encoded.
                    if ((StorageType) this.typeState.getValue() != this.settings.targetType || !Intrinsics.areEqual((String) this.refState.getValue(), this.settings.targetRef)) {
                        targetReference = null;
                    }
                    if (targetReference != null) {
                        JsonCodec json = JsonCodec.DEFAULT;
                        text = json.encodeToString((ValueSerializer) StorageReference.Companion.serializer(), targetReference);
                    }
                }
                return ResultUtils.wrapResult(text);
            default:
                // Every branch value other than 0 lands here and reads the source-side fields
                // instead of the target-side ones.
                StorageReference sourceReference = this.settings.sourceStorageReference;
                if (sourceReference != null) {
                    if ((StorageType) this.typeState.getValue() != this.settings.sourceType || !Intrinsics.areEqual((String) this.refState.getValue(), this.settings.sourceRef)) {
                        sourceReference = null;
                    }
                    if (sourceReference != null) {
                        JsonCodec json = JsonCodec.DEFAULT;
                        text = json.encodeToString((ValueSerializer) StorageReference.Companion.serializer(), sourceReference);
                    }
                }
                return ResultUtils.wrapResult(text);
        }
    }
}
