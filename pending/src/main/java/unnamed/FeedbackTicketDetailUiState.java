/*
 * Immutable value describing what a feedback ticket detail screen shows: the ticket and its uuid,
 * loading and operation status, messages, the user's text drafts and attachment transfer state.
 * copy derives an updated instance, with a bit mask choosing which fields keep the old instance's
 * values. equals, hashCode and toString each cover all ten fields, so two states holding equal
 * values compare and hash alike.
 */
package unnamed;

public final class FeedbackTicketDetailUiState {
    public final String uuid;
    public final ShareState ticket;
    public final boolean isLoading;
    public final TicketOperation operation;
    public final String errorMessage;
    public final String refreshMessage;
    public final String editContent;
    public final String supplementContent;
    public final String withdrawalReason;
    public final AttachmentTransfer attachmentTransfer;

    /**
     * Stores all ten values as given with no checks; equals calls equals directly on uuid,
     * editContent, supplementContent and withdrawalReason, so those four must not be null.
     */
    public FeedbackTicketDetailUiState(String uuid, ShareState ticket, boolean isLoading, TicketOperation operation, String errorMessage, String refreshMessage, String editContent, String supplementContent, String withdrawalReason, AttachmentTransfer attachmentTransfer) {
        this.uuid = uuid;
        this.ticket = ticket;
        this.isLoading = isLoading;
        this.operation = operation;
        this.errorMessage = errorMessage;
        this.refreshMessage = refreshMessage;
        this.editContent = editContent;
        this.supplementContent = supplementContent;
        this.withdrawalReason = withdrawalReason;
        this.attachmentTransfer = attachmentTransfer;
    }

    // Bits of mask select which values are taken over from state; the uuid is always kept.
    public static FeedbackTicketDetailUiState copy(FeedbackTicketDetailUiState state, ShareState ticket, boolean isLoading, TicketOperation operation, String errorMessage, String refreshMessage, String editContent, String supplementContent, String withdrawalReason, AttachmentTransfer attachmentTransfer, int mask) {
        // Mask bits map to parameters in order: 0x2 ticket, 0x4 isLoading, 0x8 operation, 0x10
        // errorMessage, 0x20 refreshMessage, 0x40 editContent, 0x80 supplementContent, 0x100
        // withdrawalReason, 0x200 attachmentTransfer; bit 0x1 is never read.
        ShareState newTicket = ticket;
        String uuid = state.uuid;
        // Example: 0x3FA sets every bit but 0x4, so copy(s, null, true, null, null, null, null,
        // null, null, null, 0x3FA) returns s with only isLoading changed to true.
        if ((mask & 2) != 0) {
            newTicket = state.ticket;
        }
        if ((mask & 4) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 8) != 0) {
            operation = state.operation;
        }
        if ((mask & 0x10) != 0) {
            errorMessage = state.errorMessage;
        }
        if ((mask & 0x20) != 0) {
            refreshMessage = state.refreshMessage;
        }
        if ((mask & 0x40) != 0) {
            editContent = state.editContent;
        }
        String newSupplementContent = (mask & 0x80) != 0 ? state.supplementContent : supplementContent;
        String newWithdrawalReason = (mask & 0x100) != 0 ? state.withdrawalReason : withdrawalReason;
        AttachmentTransfer newAttachmentTransfer = (mask & 0x200) != 0 ? state.attachmentTransfer : attachmentTransfer;
        state.getClass();
        // This null check runs after the mask is applied, so a null editContent argument is
        // accepted when bit 0x40 takes the old value instead.
        editContent.getClass();
        return new FeedbackTicketDetailUiState(uuid, newTicket, isLoading, operation, errorMessage, refreshMessage, editContent, newSupplementContent, newWithdrawalReason, newAttachmentTransfer);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeedbackTicketDetailUiState)) {
            return false;
        }
        object = (FeedbackTicketDetailUiState)object;
        if (!this.uuid.equals(((FeedbackTicketDetailUiState)object).uuid)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.ticket, ((FeedbackTicketDetailUiState)object).ticket)) {
            return false;
        }
        if (this.isLoading != ((FeedbackTicketDetailUiState)object).isLoading) {
            return false;
        }
        // operation is compared by reference, so two states match only when they hold the same
        // operation object.
        if (this.operation != ((FeedbackTicketDetailUiState)object).operation) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.errorMessage, ((FeedbackTicketDetailUiState)object).errorMessage)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.refreshMessage, ((FeedbackTicketDetailUiState)object).refreshMessage)) {
            return false;
        }
        if (!this.editContent.equals(((FeedbackTicketDetailUiState)object).editContent)) {
            return false;
        }
        if (!this.supplementContent.equals(((FeedbackTicketDetailUiState)object).supplementContent)) {
            return false;
        }
        if (!this.withdrawalReason.equals(((FeedbackTicketDetailUiState)object).withdrawalReason)) {
            return false;
        }
        return Equality.nullSafeEquals(this.attachmentTransfer, ((FeedbackTicketDetailUiState)object).attachmentTransfer);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the multiplier 31, counting a null ticket,
        // operation, errorMessage, refreshMessage or attachmentTransfer as 0; attachmentTransfer
        // is added last without a further multiply.
        int result = this.uuid.hashCode();
        Object object = this.ticket;
        int transferHash = 0;
        int partHash = object == null ? 0 : object.hashCode();
        result = HashUtils.hashCombineBoolean((result * 31 + partHash) * 31, 31, this.isLoading);
        partHash = this.operation == null ? 0 : this.operation.hashCode();
        object = this.errorMessage;
        partHash = (result + partHash) * 31;
        result = object == null ? 0 : object.hashCode();
        object = this.refreshMessage;
        result = (partHash + result) * 31;
        partHash = object == null ? 0 : object.hashCode();
        result = HashUtils.hashCombine(this.supplementContent, HashUtils.hashCombine(this.editContent, (result + partHash) * 31, 31), 31);
        object = this.attachmentTransfer;
        if (object != null) {
            transferHash = object.hashCode();
        }
        return HashUtils.hashCombine(this.withdrawalReason, result, 31) + transferHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("FeedbackTicketDetailUiState(uuid=");
        stringBuilder.append(this.uuid);
        stringBuilder.append(", ticket=");
        stringBuilder.append(this.ticket);
        stringBuilder.append(", isLoading=");
        stringBuilder.append(this.isLoading);
        stringBuilder.append(", operation=");
        stringBuilder.append((Object)this.operation);
        stringBuilder.append(", errorMessage=");
        // Each appendFields call is given a value, the next label, that label's value and the
        // label after it, in output order, so the following call begins with a value.
        DescriptorHelper.appendFields(stringBuilder, this.errorMessage, ", refreshMessage=", this.refreshMessage, ", editContent=");
        DescriptorHelper.appendFields(stringBuilder, this.editContent, ", supplementContent=", this.supplementContent, ", withdrawalReason=");
        stringBuilder.append(this.withdrawalReason);
        stringBuilder.append(", attachmentTransfer=");
        stringBuilder.append(this.attachmentTransfer);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
