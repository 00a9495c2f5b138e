/*
 * Two-argument function object that sends a participant list to
 * SynchronizationRecovery.recoverParticipants. It also passes along the sync state, task, sync
 * task, file recovery and recovery endpoint captured at construction, plus its second argument
 * converted by CompletionBridge.of.
 */
package unnamed;

import java.util.List;

public final class SyncValidationContinuation extends f75 implements u65 {
    public final SyncState syncState;
    public final Task task;
    public final SyncTask syncTask;
    public final SyncFileRecovery fileRecovery;
    public final SyncRecoveryEndpointOperations recoveryEndpoint;

    public SyncValidationContinuation(SyncState syncState, Task task, SyncTask syncTask, SyncFileRecovery fileRecovery, SyncRecoveryEndpointOperations recoveryEndpoint) {
        // The super call records arity 2, the owner class BitSpread, the name validate and the JVM
        // signature of the target, whose parameters match the six values passed below plus the
        // continuation.
        super(2, BitSpread.class, "validate", "invokeSuspend$validate(Lcom/teldalor/ui/state/main/SyncState;Lcom/teldalor/ui/state/main/Task;Lcom/teldalor/ui/state/main/SyncTask;Lcom/teldalor/ui/state/main/SyncFileRecovery;Lcom/teldalor/ui/state/main/SyncRecoveryEndpointOperations;Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.syncState = syncState;
        this.task = task;
        this.syncTask = syncTask;
        this.fileRecovery = fileRecovery;
        this.recoveryEndpoint = recoveryEndpoint;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        List list = (List) obj;
        nl1 continuation = (nl1) CompletionBridge.of(obj2);
        SyncFileRecovery syncFileRecovery = this.fileRecovery;
        SyncRecoveryEndpointOperations syncRecoveryEndpointOperations = this.recoveryEndpoint;
        Object recoverParticipants = SynchronizationRecovery.recoverParticipants(syncState, task, syncTask, syncFileRecovery, syncRecoveryEndpointOperations, list, continuation);
        // The suspension marker is returned unchanged; any other result is discarded and pnc.a is
        // returned.
        if (recoverParticipants == cq1.COROUTINE_SUSPENDED) {
            return recoverParticipants;
        }
        return pnc.a;
    }
}
