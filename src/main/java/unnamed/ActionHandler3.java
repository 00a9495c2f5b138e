/*
 * Adapts a bound receiver into a one-argument Transformer whose transform picks its behaviour by
 * caseIndex, fixed at construction. The branches here build a storage client from a connection
 * config, update an AsyncLoader's enabled, text and message states, or query a DownloadScheduler
 * by task id or task. Any caseIndex without a branch here ends in IllegalStateException.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

/** Adapted function reference */
public final class ActionHandler3 extends AdaptedFunctionReference implements Transformer {
    /**
     * Chooses the transform branch; each constructor sets it and, being final, it never changes
     * afterwards.
     */
    public final int caseIndex;

    /**
     * Binds SyncSourceSet's relativeWithinSelection as a one-argument reference and selects case
     * 10.
     */
    public ActionHandler3(SyncSourceSet syncSourceSet) {
        super(1, syncSourceSet, SyncSourceSet.class, "relativeWithinSelection", "relativeWithinSelection(Ljava/lang/String;)Ljava/lang/String;", 0);
        this.caseIndex = 10;
    }

    @Override
    public final Object transform(Object input) {
        int caseIndex = this.caseIndex;
        ResultStatus errorStatus = ResultStatus.Error;
        boolean consumed = true;
        Object nothing = null;
        Object unit = UnitValue.INSTANCE;
        // receiver is the object bound through the AdaptedFunctionReference constructor, and each
        // branch casts it to the type it needs.
        Object receiver = this.receiver;
        switch (caseIndex) {
            // caseIndex 0: see ActionHandler3OtherKinds
            // caseIndex 1: see ActionHandler3OtherKinds
            // caseIndex 2: see ActionHandler3OtherKinds
            // caseIndex 3: see ActionHandler3OtherKinds
            // caseIndex 4: see ActionHandler3OtherKinds
            // caseIndex 5: see ActionHandler3OtherKinds
            case 6: {
                NetworkConnectionConfig config = (NetworkConnectionConfig) input;
                // Both input and receiver are null-checked via getClass(), although create is
                // static and uses only the config.
                config.getClass();
                ((StorageClientFactory) receiver).getClass();
                return StorageClientFactory.create(config);
            }
            case 7: {
                Boolean value = (Boolean) input;
                // Unboxing throws NullPointerException if input is null.
                boolean enabled = value;
                AsyncLoader jza1 = (AsyncLoader) receiver;
                // Changes apply only while the loader is active and not loading, and then only
                // when turning off or when it has failed. With enabled true and isFailed() false
                // nothing changes; with enabled false the text is also cleared to an empty string.
                if (jza1.active && !jza1.isLoading() && (!enabled || jza1.isFailed())) {
                    jza1.enabledState.setValue(value);
                    if (!enabled) {
                        jza1.textState.setValue("");
                    }
                    // Any accepted change also clears the message state.
                    jza1.messageState.setValue(null);
                }
                return unit;
            }
            case 8: {
                String text = (String) input;
                text.getClass();
                AsyncLoader jza1 = (AsyncLoader) receiver;
                // Text edits are ignored while the loader is inactive or loading; accepted ones
                // also clear the message.
                if (!jza1.isLoading() && jza1.active) {
                    jza1.textState.setValue(text);
                    jza1.messageState.setValue(null);
                }
                return unit;
            }
            // caseIndex 9: see ActionHandler3OtherKinds
            // caseIndex 10: see ActionHandler3OtherKinds
            case 11: {
                // Any Number input works; for example, an Integer 42 becomes 42L before the
                // lookup.
                long taskId = ((Number) input).longValue();
                return ((DownloadScheduler) receiver).findTaskById(taskId);
            }
            case 12: {
                SyncTask task = (SyncTask) input;
                task.getClass();
                return ((DownloadScheduler) receiver).shouldProcess(task);
            }
            case 13: {
                long taskId = ((Number) input).longValue();
                return ((DownloadScheduler) receiver).isTaskActive(taskId);
            }
            // caseIndex 14: see ActionHandler3OtherKinds
            // caseIndex 15: see ActionHandler3OtherKinds
            // caseIndex 16: see ActionHandler3OtherKinds
            // caseIndex 17: see ActionHandler3OtherKinds
            // default: see ActionHandler3OtherKinds
        }
        // Cases 6 to 8 and 11 to 13 all return, so only other caseIndex values reach this, and the
        // message names the value; for example, caseIndex 3 gives "caseIndex 3".
        throw new IllegalStateException("caseIndex " + caseIndex);
    }

    /**
     * General form: arity, receiver, owner class, name, signature and flags go to
     * AdaptedFunctionReference unchanged, and caseIndex picks the branch.
     */
    public ActionHandler3(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    /**
     * Binds TaskManager's saveRuntimeTransferCheckpoint as a one-argument reference and selects
     * case 14.
     */
    public ActionHandler3(TaskManager taskManager) {
        super(1, taskManager, TaskManager.class, "saveRuntimeTransferCheckpoint",
                "saveRuntimeTransferCheckpoint(Lcom/teldalor/ui/state/main/TaskRuntimeTransferCheckpoint;)V", 0);
        this.caseIndex = 14;
    }
}
