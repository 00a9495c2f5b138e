/*
 * Immutable state for an account-deletion screen. It holds a busy flag, error text, the request's
 * phase, status, id and timestamps, canApply and canWithdraw flags, and a list of blockers. The
 * masked constructor builds a state from request data, and copy derives a new state with a few
 * fields changed. equals, hashCode and toString cover all eleven fields in the same order.
 * blockers is the one field the code refuses as null; every string may be null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AccountDeletionUiState {
    public final boolean busy;
    public final String phase;
    public final String requestStatus;
    public final boolean canApply;
    public final String requestId;
    public final boolean canWithdraw;
    public final String status;
    public final String acceptedAt;
    public final String coolingOffEndsAt;
    /**
     * Never null after construction: the main constructor null-checks it, and the masked
     * constructor substitutes Collections2.EMPTY_OBJECTS when bit 512 is set.
     */
    public final List blockers;
    public final String error;

    /**
     * busy and canApply always start false here, and error starts null. A set bit in the mask
     * replaces the matching argument with its default. For example, mask 6 (bits 2 and 4) makes
     * phase and requestStatus null and keeps the rest, while mask 512 drops arrayList for
     * Collections2.EMPTY_OBJECTS. Bits 1, 8 and 1024 are not read.
     */
    public AccountDeletionUiState(String phase, String requestStatus, String requestId, boolean canWithdraw, String status, String acceptedAt, String coolingOffEndsAt, ArrayList arrayList, int i) {
        this(false, (i & 2) != 0 ? null : phase, (i & 4) != 0 ? null : requestStatus, false, (i & 16) != 0 ? null : requestId, (i & 32) != 0 ? false : canWithdraw, (i & 64) != 0 ? null : status, (i & 128) != 0 ? null : acceptedAt, (i & 256) != 0 ? null : coolingOffEndsAt, (i & 512) != 0 ? Collections2.EMPTY_OBJECTS : arrayList, null);
    }

    /**
     * Each of bits 1, 8, 32, 512 and 1024 keeps the old field when set and takes the argument when
     * clear; all other fields are always copied. For example, mask 1576 (bits 8, 32, 512 and 1024)
     * changes only busy, which becomes z. With bit 32 clear, canWithdraw becomes false, since no
     * argument feeds it.
     */
    public static AccountDeletionUiState copy(AccountDeletionUiState accountDeletionUiState, boolean z, boolean z2, List list, String str, int i) {
        boolean busy = (i & 1) != 0 ? accountDeletionUiState.busy : z;
        String phase = accountDeletionUiState.phase;
        String requestStatus = accountDeletionUiState.requestStatus;
        boolean canApply = (i & 8) != 0 ? accountDeletionUiState.canApply : z2;
        String requestId = accountDeletionUiState.requestId;
        boolean canWithdraw = (i & 32) != 0 ? accountDeletionUiState.canWithdraw : false;
        String status = accountDeletionUiState.status;
        String acceptedAt = accountDeletionUiState.acceptedAt;
        String coolingOffEndsAt = accountDeletionUiState.coolingOffEndsAt;
        List blockers = (i & 512) != 0 ? accountDeletionUiState.blockers : list;
        String error = (i & 1024) != 0 ? accountDeletionUiState.error : str;
        accountDeletionUiState.getClass();
        // A null list with bit 512 clear fails here with NullPointerException.
        blockers.getClass();
        return new AccountDeletionUiState(busy, phase, requestStatus, canApply, requestId, canWithdraw, status, acceptedAt, coolingOffEndsAt, blockers, error);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountDeletionUiState)) {
            return false;
        }
        AccountDeletionUiState accountDeletionUiState = (AccountDeletionUiState) obj;
        if (this.busy != accountDeletionUiState.busy) {
            return false;
        }
        // Strings and the blockers list are compared through ColorUtils.nullSafeEquals rather than
        // with ==.
        if (!ColorUtils.nullSafeEquals(this.phase, accountDeletionUiState.phase)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.requestStatus, accountDeletionUiState.requestStatus)) {
            return false;
        }
        if (this.canApply != accountDeletionUiState.canApply) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.requestId, accountDeletionUiState.requestId)) {
            return false;
        }
        if (this.canWithdraw != accountDeletionUiState.canWithdraw) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.status, accountDeletionUiState.status)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.acceptedAt, accountDeletionUiState.acceptedAt)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.coolingOffEndsAt, accountDeletionUiState.coolingOffEndsAt)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.blockers, accountDeletionUiState.blockers)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.error, accountDeletionUiState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash, using 0 for a null string, then multiplies by 31.
        // Booleans and blockers go through HashUtils helpers with the same factor of 31, and error
        // is added last with no multiply.
        int busyHash = Boolean.hashCode(this.busy) * 31;
        String phase = this.phase;
        int phaseHash = (busyHash + (phase == null ? 0 : phase.hashCode())) * 31;
        String requestStatus = this.requestStatus;
        int canApplyHash = HashUtils.combineBoolean((phaseHash + (requestStatus == null ? 0 : requestStatus.hashCode())) * 31, 31, this.canApply);
        String requestId = this.requestId;
        int canWithdrawHash = HashUtils.combineBoolean((canApplyHash + (requestId == null ? 0 : requestId.hashCode())) * 31, 31, this.canWithdraw);
        String status = this.status;
        int statusHash = (canWithdrawHash + (status == null ? 0 : status.hashCode())) * 31;
        String acceptedAt = this.acceptedAt;
        int acceptedAtHash = (statusHash + (acceptedAt == null ? 0 : acceptedAt.hashCode())) * 31;
        String coolingOffEndsAt = this.coolingOffEndsAt;
        int blockersHash = HashUtils.combineList((acceptedAtHash + (coolingOffEndsAt == null ? 0 : coolingOffEndsAt.hashCode())) * 31, 31, this.blockers);
        String error = this.error;
        return blockersHash + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccountDeletionUiState(busy=");
        sb.append(this.busy);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(", requestStatus=");
        sb.append(this.requestStatus);
        sb.append(", canApply=");
        sb.append(this.canApply);
        sb.append(", requestId=");
        sb.append(this.requestId);
        sb.append(", canWithdraw=");
        sb.append(this.canWithdraw);
        sb.append(", status=");
        // Fields appear in declaration order.
        DescriptorHelper.appendFields(sb, this.status, ", acceptedAt=", this.acceptedAt, ", coolingOffEndsAt=");
        return DescriptorHelper.appendTail(sb.append(this.coolingOffEndsAt).append(", blockers=").append(this.blockers).append(", error="), this.error, ")");
    }

    public AccountDeletionUiState(boolean busy, String phase, String requestStatus, boolean canApply, String requestId, boolean canWithdraw, String status, String acceptedAt, String coolingOffEndsAt, List blockers, String error) {
        // The list reference is stored as given, so later changes to the caller's list show up in
        // this state and in its equals and hashCode.
        blockers.getClass();
        this.busy = busy;
        this.phase = phase;
        this.requestStatus = requestStatus;
        this.canApply = canApply;
        this.requestId = requestId;
        this.canWithdraw = canWithdraw;
        this.status = status;
        this.acceptedAt = acceptedAt;
        this.coolingOffEndsAt = coolingOffEndsAt;
        this.blockers = blockers;
        this.error = error;
    }
}
