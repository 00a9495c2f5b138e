/*
 * Holds the state of a feedback ticket detail screen in a state flow and drives ticket operations
 * and attachment transfers through it. Each mutator reads the current value, builds a copy and
 * repeats until state.m accepts the pair. Operations and uploads begin only while isIdle holds,
 * meaning no operation is set and no transfer is active. They run as jobs created by
 * createStateFlowDefaults with p75.F(this), and each job is kept in a field.
 */
package unnamed;

public final class TransferViewModel extends BaseRefreshController {
    public final MultiStateHolder host;
    public final ActionCallback context;
    public final EventChannel events;
    public final bwa stateView;
    public final bwa state;
    public final dja startSignalView;
    public final dja startSignal;
    public AuthSession loadJob;
    public ExceptionHandlingJob uploadStartJob;
    public ExceptionHandlingJob uploadJob;
    public ExceptionHandlingJob preparingJob;
    public FeedbackUpload pendingUpload;

    public TransferViewModel(String ticketId, MultiStateHolder host, ActionCallback context) {
        super();
        EventChannel channel = new EventChannel();
        host.getClass();
        context.getClass();
        this.host = host;
        this.context = context;
        this.events = channel;
        // The initial state carries only ticketId, with no ticket loaded; stateView then refers to
        // the same object as state.
        this.state = cwa.a(new FeedbackTicketDetailUiState(ticketId, null, false, null, null, null, "", "", "", null));
        this.stateView = this.state;
        // startSignalView refers to the same object that SharedFlowFactory.create(1, 5, null)
        // returns.
        dja startSignal = SharedFlowFactory.create(1, 5, null);
        this.startSignal = startSignal;
        this.startSignalView = startSignal;
    }

    public static void startTransferDefaults(TransferViewModel viewModel, int mask) {
        // Bit 1 of mask clears dialogShown: mask 1 calls startTransfer(null, false) and mask 0
        // calls startTransfer(null, true).
        viewModel.startTransfer(null, (mask & 1) == 0);
    }

    public static void launchOperation(final TransferViewModel viewModel, FeedbackOperation op, SuspendBiFunction block, Transformer onResult, int mask) {
        // Only bits 2 and 16 of mask are read; bit 16 replaces onResult with QueryHandle(13).
        boolean cancelActive = (mask & 2) != 0;
        onResult = (mask & 16) != 0 ? new QueryHandle(13) : onResult;
        bwa state = viewModel.state;
        // This repeats the isIdle test inline, so a busy model returns without any change.
        if (((FeedbackTicketDetailUiState) state.getValue()).operation == null) {
            AttachmentTransfer st = ((FeedbackTicketDetailUiState) state.getValue()).attachmentTransfer;
            if (st == null || !st.isActive()) {
                FeedbackTicket ticket = ((FeedbackTicketDetailUiState) state.getValue()).ticket;
                FeedbackSummary summary = ticket != null ? ticket.summary : null;
                // Update requires a pending summary and Delete requires a final one, so with no
                // ticket both return; any other operation passes through.
                if (op == FeedbackOperation.Update && (summary == null || !summary.isPending())) {
                    return;
                }

                if (op == FeedbackOperation.Delete && (summary == null || !summary.isFinal())) {
                    return;
                }

                Object value;
                do {
                    value = state.getValue();
                } while (!state.m(value, FeedbackTicketDetailUiState.copy(
                        (FeedbackTicketDetailUiState) value,
                        null, false, op, null, null, null, null, null, null, 983)));

                // The job is assigned to uploadStartJob before start is called, so the field
                // already holds it when it begins.
                viewModel.uploadStartJob = SyncUtilsKt.createStateFlowDefaults(p75.F(viewModel),
                        null, eq1.LAZY,
                        new MultiBodySuspendLambda(block, viewModel, onResult, cancelActive, null), 1);
                viewModel.uploadStartJob.start();
            }
        }
    }

    public final boolean isIdle() {
        bwa state = this.state;
        if (((FeedbackTicketDetailUiState) state.getValue()).operation == null) {
            AttachmentTransfer transfer = ((FeedbackTicketDetailUiState) state.getValue()).attachmentTransfer;
            if (transfer == null || !transfer.isActive()) {
                return true;
            }
        }

        return false;
    }

    public final void cancelSelection() {
        bwa state = this.state;
        AttachmentTransfer st = ((FeedbackTicketDetailUiState) state.getValue()).attachmentTransfer;
        // Only a transfer in SelectingDestination is affected; in any other case the state is left
        // untouched.
        if (st != null && st.status == TransferStatus.SelectingDestination) {
            Object value;
            do {
                value = state.getValue();
            } while (!state.m(value, FeedbackTicketDetailUiState.copy(
                    (FeedbackTicketDetailUiState) value, null, false,
                    null, null, null, null, null, null, null, 511)));
        }
    }

    public final void markCompleted(long bytes) {
        bwa state;
        Object value;
        FeedbackTicketDetailUiState ui;
        do {
            state = this.state;
            value = state.getValue();
            ui = (FeedbackTicketDetailUiState) value;
            AttachmentTransfer st = ui.attachmentTransfer;
            // With no transfer, ui stays the value read, so the loop writes the unchanged state
            // back. Otherwise both counts are set to bytes: markCompleted(2048) records 2048 of
            // 2048.
            if (st != null) {
                ui = FeedbackTicketDetailUiState.copy(ui, null, false, null, null, null,
                        null, null, null,
                        AttachmentTransfer.copy(st, null, TransferStatus.Completed, bytes, bytes, null, null, 711), 511);
            }
        } while (!state.m(value, ui));
    }


    public final void markFailed(String message) {
        bwa state;
        Object value;
        FeedbackTicketDetailUiState ui;
        do {
            state = this.state;
            value = state.getValue();
            ui = (FeedbackTicketDetailUiState) value;
            AttachmentTransfer st = ui.attachmentTransfer;
            if (st != null) {
                // The screen-level message is set only when tab.u0(message) is false, but the
                // transfer always stores the raw message.
                ui = FeedbackTicketDetailUiState.copy(ui, null, false, null, null,
                        !tab.u0(message) ? message : null, null, null, null,
                        AttachmentTransfer.copy(st, null, TransferStatus.Failed, 0L, null, null, message, 503), 479);
            }
        } while (!state.m(value, ui));
    }


    public final void startTransfer(String ticketId, boolean dialogShown) {
        // Nothing happens while loading; otherwise a job is launched when dialogShown is set or no
        // ticket is loaded yet, after n(null) is called on the previous uploadJob.
        if (!((FeedbackTicketDetailUiState) this.state.getValue()).isLoading) {
            if (dialogShown || ((FeedbackTicketDetailUiState) this.state.getValue()).ticket == null) {
                w46 job = this.uploadJob;
                if (job != null) {
                    job.n(null);
                }
                this.uploadJob = SyncUtilsKt.createStateFlowDefaults(
                        p75.F(this),
                        null, null,
                        new ShareContinuation(this, ticketId, null, 8), 3);
            }
        }
    }

    public final void updateRange(FeedbackTransferProgress sync) {
        bwa flow;
        Object prev;
        FeedbackTicketDetailUiState state;
        do {
            flow = this.state;
            prev = flow.getValue();
            state = (FeedbackTicketDetailUiState) prev;

            AttachmentTransfer transfer = state.attachmentTransfer;
            if (transfer != null) {
                // Progress never moves backward and never passes total. For example, with 500
                // already transferred, a sync value of 300 and a total of 400, it takes 500 and
                // then clamps to 400.
                long progressed = sync.transferredBytes < transfer.transferredBytes
                        ? transfer.transferredBytes
                        : sync.transferredBytes;

                // When the sync has no total, the transfer's existing total is kept; if both are
                // null, no clamping happens.
                Long total = sync.totalBytes != null ? sync.totalBytes : transfer.totalBytes;

                if (total != null && progressed > total) {
                    progressed = total;
                }

                state = FeedbackTicketDetailUiState.copy(
                        state, null, false, null, null, null, null, null, null,
                        AttachmentTransfer.copy(transfer, null, null,
                                progressed, total, null, null, 975),
                        511);
            }
        } while (!flow.m(prev, state));
    }

    public final void setErrorMessage(String value) {
        bwa flow;
        Object prev;
        do {
            flow = this.state;
            prev = flow.getValue();
        } while (!flow.m(prev, FeedbackTicketDetailUiState.copy(
                (FeedbackTicketDetailUiState) prev, null, false, null, null,
                value != null && !tab.u0(value) ? value : null, null, null, null, null, 991)));
    }


    public final void updateStatus(TransferStatus status, String fileName, Long transferredBytes, Long totalBytes) {
        bwa flow;
        Object prev;
        FeedbackTicketDetailUiState state;

        do {
            flow = this.state;
            prev = flow.getValue();
            state = (FeedbackTicketDetailUiState) prev;

            AttachmentTransfer transfer = state.attachmentTransfer;
            if (transfer != null) {
                // Each null argument keeps the transfer's current field, but status is always
                // replaced.
                state = FeedbackTicketDetailUiState.copy(
                        state, null, false, null, null, null, null, null, null,
                        AttachmentTransfer.copy(
                                transfer,
                                fileName != null ? fileName : transfer.fileName,
                                status,
                                transferredBytes != null ? transferredBytes : transfer.transferredBytes,
                                totalBytes != null ? totalBytes : transfer.totalBytes,
                                null,
                                null,
                                963
                        ),
                        511
                );
            }
        } while (!flow.m(prev, state));
    }

    public final void startUpload(FeedbackUpload upload) {
        upload.getClass();
        // The call is ignored unless the model is idle. pendingUpload is set before the state
        // changes, and the new transfer starts in Preparing with a size of upload.bytes.length.
        if (this.isIdle()) {
            this.pendingUpload = upload;
            bwa flow;
            Object prev;
            do {
                flow = this.state;
                prev = flow.getValue();
            } while (!flow.m(prev, FeedbackTicketDetailUiState.copy(
                    (FeedbackTicketDetailUiState) prev, null, false, null, null, null, null, null, null,
                    new AttachmentTransfer(TransferDirection.Upload, null, upload.fileName, TransferStatus.Preparing,
                            (long) upload.bytes.length, 978), 479)));

            // The preparing work is a TaskCoroutine2 wrapped in a ShareContinuation, stored as
            // preparingJob and then started.
            TaskCoroutine2 block = new TaskCoroutine2(this, upload, null, 13);
            this.preparingJob = SyncUtilsKt.createStateFlowDefaults(
                    p75.F(this), null, eq1.LAZY,
                    new ShareContinuation(block, this, null, 9), 1);
            this.preparingJob.start();
        }
    }
}
