/*
 * Holds AnalysisSession.analyzeSource's suspended state. The public fields carry values across a
 * suspension, and invokeSuspend calls analyzeSource again with false and this object.
 */
package unnamed;

public final class SuspendCallContinuation2 extends SuspendRestartContinuation {
    public LockHandle state;
    public FileEditorDocumentState job;
    public Object result;
    public long offset;
    public Object input;
    public int label;
    public boolean started;
    public final AnalysisSession owner;

    public SuspendCallContinuation2(AnalysisSession analysisSession, SuspendRestartContinuation continuation) {
        super(continuation);
        this.owner = analysisSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets label's top bit before re-entry, so analyzeSource sees this object with that flag
        // set.
        this.label |= Integer.MIN_VALUE;
        Object analyzeSource = this.owner.analyzeSource(false, this);
        if (analyzeSource == SuspendMarkers.COROUTINE_SUSPENDED) {
            return analyzeSource;
        }
        // The suspension marker is passed back unwrapped, and any finished value is wrapped in a
        // ResultBox.
        return new ResultBox(analyzeSource);
    }
}
