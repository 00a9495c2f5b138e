/*
 * Immutable snapshot of a user-profile screen: the profile, its device list and total, progress
 * flags, the device ids being removed, and error and feedback messages. copy$default derives a new
 * snapshot from an old one field by field under a bit mask. equals and hashCode cover all ten
 * fields in declaration order, and toString prints every one. Replacing a state with a copy that
 * differs in any single field therefore yields an unequal object.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class UserProfileUiState {
    public final UserProfileViewData profile;
    public final List devices;
    /**
     * Stored separately from devices; nothing here ties it to the list's size.
     */
    public final int deviceTotal;
    public final boolean isRefreshingPage;
    public final boolean isWithdrawingProfileReview;
    public final boolean hasCheckedProfileCache;
    /**
     * Compared by Set equality and hashed without a null guard, so it must be non-null for
     * hashCode to work.
     */
    public final Set removingDeviceIds;
    public final String pageErrorMessage;
    public final Message profileFeedback;
    public final Message devicesFeedback;

    public UserProfileUiState(
            UserProfileViewData profile,
            List devices,
            int deviceTotal,
            boolean isRefreshingPage,
            boolean isWithdrawingProfileReview,
            boolean hasCheckedProfileCache,
            Set removingDeviceIds,
            String pageErrorMessage,
            Message profileFeedback,
            Message devicesFeedback) {
        this.profile = profile;
        this.devices = devices;
        this.deviceTotal = deviceTotal;
        this.isRefreshingPage = isRefreshingPage;
        this.isWithdrawingProfileReview = isWithdrawingProfileReview;
        this.hasCheckedProfileCache = hasCheckedProfileCache;
        this.removingDeviceIds = removingDeviceIds;
        this.pageErrorMessage = pageErrorMessage;
        this.profileFeedback = profileFeedback;
        this.devicesFeedback = devicesFeedback;
    }

    // A set bit in the mask keeps the state's own value; hasCheckedProfileCache otherwise becomes true.
    public static UserProfileUiState copy$default(
            UserProfileUiState state, UserProfileViewData profile, List devices, int deviceTotal, boolean isRefreshingPage, boolean isWithdrawingProfileReview, LinkedHashSet newRemovingDeviceIds, String pageErrorMessage, Message profileFeedback, Message devicesFeedback, int mask) {
        // Bit 0x1 keeps profile, 0x2 devices, 0x4 deviceTotal, 0x8 isRefreshingPage, 0x10
        // isWithdrawingProfileReview, 0x20 hasCheckedProfileCache, 0x40 removingDeviceIds, 0x80
        // pageErrorMessage, 0x100 profileFeedback and 0x200 devicesFeedback.
        profile = (mask & 1) != 0
                ? state.profile
                : profile;
        devices = (mask & 2) != 0 ? state.devices
                : devices;
        deviceTotal = (mask & 4) != 0 ? state.deviceTotal
                : deviceTotal;
        isRefreshingPage = (mask & 8) != 0
                ? state.isRefreshingPage
                : isRefreshingPage;
        isWithdrawingProfileReview = (mask & 0x10) != 0
                ? state.isWithdrawingProfileReview
                : isWithdrawingProfileReview;
        // This field has no argument. With mask 0x3DF, where only 0x20 is clear, the copy matches
        // the original except that hasCheckedProfileCache is true.
        boolean hasCheckedProfileCache = (mask & 0x20) != 0
                ? state.hasCheckedProfileCache
                : true;
        // The replacement parameter is typed LinkedHashSet, but a set taken from the old state is
        // kept whatever its type.
        Set removingDeviceIds = (mask & 0x40) != 0
                ? state.removingDeviceIds
                : newRemovingDeviceIds;
        pageErrorMessage = (mask & 0x80) != 0
                ? state.pageErrorMessage
                : pageErrorMessage;
        profileFeedback = (mask & 0x100) != 0
                ? state.profileFeedback
                : profileFeedback;
        devicesFeedback = (mask & 0x200) != 0
                ? state.devicesFeedback
                : devicesFeedback;
        // Values not kept from the state come straight from the arguments, nulls included; nothing
        // is validated.
        return new UserProfileUiState(profile, devices, deviceTotal, isRefreshingPage, isWithdrawingProfileReview, hasCheckedProfileCache, removingDeviceIds, pageErrorMessage, profileFeedback, devicesFeedback);
    }

    @Override
    public final boolean equals(Object object) {
        // Reference fields use nullSafeEquals and primitives use ==. They are checked in
        // declaration order, stopping at the first mismatch.
        if (this == object) {
            return true;
        }
        // The class is final, so instanceof is an exact type check; a null argument fails here.
        if (!(object instanceof UserProfileUiState)) {
            return false;
        }
        UserProfileUiState userProfileUiState = (UserProfileUiState) object;
        if (!Objects2.nullSafeEquals(this.profile, userProfileUiState.profile)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.devices, userProfileUiState.devices)) {
            return false;
        }
        if (this.deviceTotal != userProfileUiState.deviceTotal) {
            return false;
        }
        if (this.isRefreshingPage != userProfileUiState.isRefreshingPage) {
            return false;
        }
        if (this.isWithdrawingProfileReview != userProfileUiState.isWithdrawingProfileReview) {
            return false;
        }
        if (this.hasCheckedProfileCache != userProfileUiState.hasCheckedProfileCache) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.removingDeviceIds, userProfileUiState.removingDeviceIds)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.pageErrorMessage, userProfileUiState.pageErrorMessage)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.profileFeedback, userProfileUiState.profileFeedback)) {
            return false;
        }
        return Objects2.nullSafeEquals(this.devicesFeedback, userProfileUiState.devicesFeedback);
    }

    @Override
    public final int hashCode() {
        UserProfileViewData userProfileViewData = this.profile;
        // Each field is mixed in with a factor of 31, in the same order equals compares them. Null
        // reference fields contribute 0, except removingDeviceIds, which is dereferenced directly.
        int hash = (userProfileViewData == null ? 0 : userProfileViewData.hashCode()) * 31;
        int result = HashUtils.mixObject(hash, 31, this.devices);
        result = HashUtils.mixBoolean(
                HashUtils.mixBoolean(
                        HashUtils.mixBoolean(
                                HashUtil.mixInt(this.deviceTotal, result, 31), 31, this.isRefreshingPage), 31, this.isWithdrawingProfileReview), 31, this.hasCheckedProfileCache);
        result = (this.removingDeviceIds.hashCode() + result) * 31;
        String errorMessage = this.pageErrorMessage;
        result = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        Message message = this.profileFeedback;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        message = this.devicesFeedback;
        // There is no trailing multiply after the last field.
        return result + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        // Prints UserProfileUiState(name=value, ...) in declaration order, using each value's own
        // toString and "null" for nulls.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UserProfileUiState(profile=");
        stringBuilder.append(this.profile);
        stringBuilder.append(", devices=");
        stringBuilder.append(this.devices);
        stringBuilder.append(", deviceTotal=");
        stringBuilder.append(this.deviceTotal);
        stringBuilder.append(", isRefreshingPage=");
        stringBuilder.append(this.isRefreshingPage);
        stringBuilder.append(", isWithdrawingProfileReview=");
        stringBuilder.append(this.isWithdrawingProfileReview);
        stringBuilder.append(", hasCheckedProfileCache=");
        stringBuilder.append(this.hasCheckedProfileCache);
        stringBuilder.append(", removingDeviceIds=");
        stringBuilder.append(this.removingDeviceIds);
        stringBuilder.append(", pageErrorMessage=");
        stringBuilder.append(this.pageErrorMessage);
        stringBuilder.append(", profileFeedback=");
        stringBuilder.append(this.profileFeedback);
        stringBuilder.append(", devicesFeedback=");
        stringBuilder.append(this.devicesFeedback);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
