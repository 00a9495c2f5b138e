/*
 * Immutable snapshot of an edit-profile screen: the loaded profile, loading and submitting flags
 * for the form and the avatar, error and feedback messages, a pending avatar picture and the
 * edited name and signature. A change builds a new instance through copy, which takes a bitmask
 * saying which fields to keep from the old state. equals and hashCode cover all fourteen fields,
 * so two states match only when every field does.
 */
package unnamed;

public final class EditProfileState {
    public final Message avatarFeedback;
    public final boolean canRetryAvatarAction;
    public final Message feedback;
    public final boolean isAvatarRemovalConfirmationVisible;
    public final boolean isAvatarSubmitting;
    public final boolean isLoading;
    public final boolean isSubmitting;
    public final String name;
    public final Picture pendingAvatar;
    public final String nameFieldError;
    public final String pageErrorMessage;
    public final String signature;
    public final boolean publicProfileAccepted;
    public final UserProfileViewData profile;

    /**
     * Parameter order differs from field declaration order: it starts with publicProfileAccepted
     * and profile, and the last string, str8, becomes nameFieldError. equals dereferences name and
     * signature directly, so they are expected non-null; the other reference fields are
     * null-checked wherever they are used.
     */
    public EditProfileState(boolean z, UserProfileViewData userProfileViewData, boolean z2, boolean z3, boolean z4, boolean z5, String pageError, Message message, Message message2, boolean z7, Picture picture, String name, String signature, String str8) {
        this.publicProfileAccepted = z;
        this.profile = userProfileViewData;
        this.isLoading = z2;
        this.isSubmitting = z3;
        this.isAvatarSubmitting = z4;
        this.isAvatarRemovalConfirmationVisible = z5;
        this.pageErrorMessage = pageError;
        this.feedback = message;
        this.avatarFeedback = message2;
        this.canRetryAvatarAction = z7;
        this.pendingAvatar = picture;
        this.name = name;
        this.signature = signature;
        this.nameFieldError = str8;
    }

    /**
     * Each bit of index, from 1 up to 8192, selects one field in constructor order; a set bit
     * keeps the value from state and a clear bit takes the matching argument. For example index
     * 16383 (all fourteen bits) returns a field-for-field copy, while 16383 minus 8 = 16375
     * replaces only isSubmitting with z3.
     */
    public static EditProfileState copy(EditProfileState state, boolean z, UserProfileViewData userProfileViewData, boolean z2, boolean z3, boolean z4, boolean z5, String setter, Message callback, Message function, boolean reference, Picture note, String exception, String throwable, String supplier, int index) {
        return new EditProfileState(
                (index & 1) != 0 ? state.publicProfileAccepted : z,
                (index & 2) != 0 ? state.profile : userProfileViewData,
                (index & 4) != 0 ? state.isLoading : z2,
                (index & 8) != 0 ? state.isSubmitting : z3,
                (index & 16) != 0 ? state.isAvatarSubmitting : z4,
                (index & 32) != 0 ? state.isAvatarRemovalConfirmationVisible : z5,
                (index & 64) != 0 ? state.pageErrorMessage : setter,
                (index & 128) != 0 ? state.feedback : callback,
                (index & 256) != 0 ? state.avatarFeedback : function,
                (index & 512) != 0 ? state.canRetryAvatarAction : reference,
                (index & 1024) != 0 ? state.pendingAvatar : note,
                (index & 2048) != 0 ? state.name : exception,
                (index & 4096) != 0 ? state.signature : throwable,
                (index & 8192) != 0 ? state.nameFieldError : supplier);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditProfileState)) {
            return false;
        }
        EditProfileState ruleState = (EditProfileState) other;
        // The && chain stops at the first mismatch; name and signature use String.equals, the
        // other reference fields go through Equality.nullSafeEquals, and the booleans use ==.
        if (this.publicProfileAccepted == ruleState.publicProfileAccepted && Equality.nullSafeEquals(this.profile, ruleState.profile) && this.isLoading == ruleState.isLoading && this.isSubmitting == ruleState.isSubmitting && this.isAvatarSubmitting == ruleState.isAvatarSubmitting && this.isAvatarRemovalConfirmationVisible == ruleState.isAvatarRemovalConfirmationVisible && Equality.nullSafeEquals(this.pageErrorMessage, ruleState.pageErrorMessage) && Equality.nullSafeEquals(this.feedback, ruleState.feedback) && Equality.nullSafeEquals(this.avatarFeedback, ruleState.avatarFeedback) && this.canRetryAvatarAction == ruleState.canRetryAvatarAction && Equality.nullSafeEquals(this.pendingAvatar, ruleState.pendingAvatar) && this.name.equals(ruleState.name) && this.signature.equals(ruleState.signature) && Equality.nullSafeEquals(this.nameFieldError, ruleState.nameFieldError)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 between steps, so states
     * that are equal give equal hashes; a null reference contributes 0.
     */
    public int hashCode() {
        // Boolean.hashCode of true is 1231, so a true publicProfileAccepted starts the sum at 1231
        // * 31 = 38161.
        int result = Boolean.hashCode(this.publicProfileAccepted) * 31;
        int profileHash = this.profile == null ? 0 : this.profile.hashCode();
        // The four flags are folded by nested combineBoolean calls, innermost first: isLoading,
        // then isSubmitting, isAvatarSubmitting and isAvatarRemovalConfirmationVisible.
        result = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean((result + profileHash) * 31, 31, this.isLoading), 31, this.isSubmitting), 31, this.isAvatarSubmitting), 31, this.isAvatarRemovalConfirmationVisible);
        result = (result + (this.pageErrorMessage == null ? 0 : this.pageErrorMessage.hashCode())) * 31;
        result = (result + (this.feedback == null ? 0 : this.feedback.hashCode())) * 31;
        // avatarFeedback's hash is added and multiplied before canRetryAvatarAction is folded in,
        // keeping the field order used by equals.
        result = HashUtils.combineBoolean((result + (this.avatarFeedback == null ? 0 : this.avatarFeedback.hashCode())) * 31, 31, this.canRetryAvatarAction);
        result = (result + (this.pendingAvatar == null ? 0 : this.pendingAvatar.hashCode())) * 31;
        // name and signature go through combineString rather than a null check, in that order.
        result = HashUtils.combineString(this.name, result, 31);
        result = HashUtils.combineString(this.signature, result, 31);
        // nameFieldError is added last with no trailing multiply, ending the chain.
        return result + (this.nameFieldError != null ? this.nameFieldError.hashCode() : 0);
    }

    /**
     * Output starts with "EditProfileUiState(" and lists every field in constructor order.
     */
    public String toString() {
        return "EditProfileUiState(publicProfileAccepted=" + this.publicProfileAccepted + ", profile=" + this.profile + ", isLoading=" + this.isLoading + ", isSubmitting=" + this.isSubmitting + ", isAvatarSubmitting=" + this.isAvatarSubmitting + ", isAvatarRemovalConfirmationVisible=" + this.isAvatarRemovalConfirmationVisible + ", pageErrorMessage=" + this.pageErrorMessage + ", feedback=" + this.feedback + ", avatarFeedback=" + this.avatarFeedback + ", canRetryAvatarAction=" + this.canRetryAvatarAction + ", pendingAvatar=" + this.pendingAvatar + ", name=" + this.name + ", signature=" + this.signature + ", nameFieldError=" + this.nameFieldError + ")";
    }
}
