package unnamed;

/**
 * One row of SyncTaskLocalState: a sync task's local state on this device. definition is the
 * task's fingerprint, clientId the confirmed fingerprint, started the baseline flag, refreshAfterMs
 * the pending run id, registered the confirmation-notified flag, agentId the schedule time zone,
 * phasesJson the fixed targets as JSON and nextStep the fixed source binding.
 */
public final class SyncRecordRow {
    public final String definition;
    public final String clientId;
    public final long started;
    public final long refreshAfterMs;
    public final long registered;
    public final String agentId;
    public final String phasesJson;
    public final String nextStep;

    public SyncRecordRow(String definition, String clientId, long started, long refreshAfterMs, long registered, String agentId, String phasesJson, String nextStep) {
        this.definition = definition;
        this.clientId = clientId;
        this.started = started;
        this.refreshAfterMs = refreshAfterMs;
        this.registered = registered;
        this.agentId = agentId;
        this.phasesJson = phasesJson;
        this.nextStep = nextStep;
    }
}
