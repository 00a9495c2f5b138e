package unnamed;

/**
 * A decision on a request of another device or of a link share, in the order of the share
 * dialog's actions: approve (save) once, view, approve always, reject once, reject always.
 */
public enum ApprovalDecision {
    Approve,
    View,
    AutoApprove,
    Reject,
    AutoReject
}
