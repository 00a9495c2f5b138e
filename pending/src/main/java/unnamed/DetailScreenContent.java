/*
 * Builds the ticket detail screen inside a SectionScope. Each call to transform adds an optional
 * busy slot and a summary section. It then adds either a single workspace section when isDetail is
 * true, or separate timeline, edit and attachments sections followed by supplement and withdraw
 * sections that are gated by flags on the TicketDetail. The state holder and callbacks captured at
 * construction are forwarded unchanged into the child content objects.
 */
package unnamed;

public final class DetailScreenContent implements Transformer {

    public final FeedbackTicketDetailUiState stateHolder;
    public final boolean isDetail;
    public final TicketDetail model;
    public final ShareState onBusy;
    public final boolean isEditable;
    public final ShareState onWorkspace;
    public final SuspendBiFunction onTimeline;
    public final Transformer onEdit;
    public final ShareState onAttach;
    public final Transformer editAction;
    public final ShareState editCallback;
    public final ShareState editExtra;
    public final Transformer supplementAction;
    public final ShareState supplementCallback;
    public final ShareState withdrawAction;

    public DetailScreenContent(
            FeedbackTicketDetailUiState stateHolder, boolean isDetail, TicketDetail model, ShareState onBusy,
            boolean isEditable, ShareState onWorkspace, SuspendBiFunction onTimeline, Transformer onEdit,
            ShareState onAttach, Transformer editAction, ShareState editCallback, ShareState editExtra,
            Transformer supplementAction, ShareState supplementCallback, ShareState withdrawAction
    ) {
        this.stateHolder = stateHolder;
        this.isDetail = isDetail;
        this.model = model;
        this.onBusy = onBusy;
        this.isEditable = isEditable;
        this.onWorkspace = onWorkspace;
        this.onTimeline = onTimeline;
        this.onEdit = onEdit;
        this.onAttach = onAttach;
        this.editAction = editAction;
        this.editCallback = editCallback;
        this.editExtra = editExtra;
        this.supplementAction = supplementAction;
        this.supplementCallback = supplementCallback;
        this.withdrawAction = withdrawAction;
    }

    @Override
    public final Object transform(Object scope) {
        // getClass forces a NullPointerException for a null scope before anything is added.
        SectionScope $this$section = (SectionScope) scope;
        $this$section.getClass();
        FeedbackTicketDetailUiState stateHolder = this.stateHolder;
        ShareState onBusy = this.onBusy;
        // The busy slot is added only while busyOperation is non-null, and it receives the same
        // onBusy state that the sections below get.
        if (stateHolder.busyOperation != null) {
            SectionScope.addSlot($this$section, "busy", new ComposeLambda4(-635424250, true, new SwitchedComposable(2, stateHolder, onBusy)), 2);
        }
        boolean isDetail = this.isDetail;
        // The summary section is added on every call, before the branch, with isDetail passed
        // through.
        $this$section.section("summary", "detail-hero", new ComposeLambda4(964913217, true, new SummaryContent(stateHolder, isDetail, 3)));
        TicketDetail model = this.model;
        boolean editable = this.isEditable;
        // In detail mode everything below the summary goes into one workspace section that takes
        // every callback; otherwise the parts become separate sections.
        if (isDetail) {
            $this$section.section("workspace", "detail-workspace", new ComposeLambda4(-2048573649, true, new WorkspaceContent(model, editable, stateHolder,
                this.onWorkspace, this.onTimeline, this.onEdit, onBusy, this.onAttach, this.editAction, this.editCallback,
                this.editExtra, this.supplementAction, this.supplementCallback, this.withdrawAction)));
        } else {
            // Timeline needs only the model; edit and attachments also take the editable flag, the
            // state holder and their own subsets of callbacks.
            $this$section.section("timeline", "detail-section", new ComposeLambda4(-858079610, true, new MultiLambda(16, model)));
            $this$section.section("edit", "detail-section", new ComposeLambda4(1820064175, true, new ComposableLambda2(model, stateHolder, editable, this.editAction, this.editCallback, this.editExtra)));
            $this$section.section("attachments", "detail-section", new ComposeLambda4(1414776398, true, new ScreenContentLambda7(model, editable, stateHolder, this.onWorkspace, this.onTimeline, this.onEdit,
                onBusy, this.onAttach)));
            // Supplement and withdraw appear only when the model flags them available, and
            // withdraw uses the detail-action style instead of detail-section.
            if (model.supplementAvailable) {
                $this$section.section("supplement", "detail-section", new ComposeLambda4(2127418891, true, new SupplementContent(stateHolder, editable, this.supplementAction, this.supplementCallback)));
            }
            if (model.withdrawAvailable) {
                $this$section.section("withdraw", "detail-action", new ComposeLambda4(1845969908, true, new WithdrawContent(editable, this.withdrawAction)));
            }
        }
        return UnitValue.INSTANCE;
    }

}
