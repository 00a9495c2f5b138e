/*
 * Holds an immutable snapshot of a feedback form: its type, the category list and choice, the
 * typed content and contact, sign-in, loading and submitting flags, per-field error messages and a
 * submission reference. Changes go through copy$default, which builds a new instance and keeps
 * every field whose mask bit is set. equals, hashCode and toString all walk the twelve fields in
 * declaration order, so states with equal fields are interchangeable for change detection.
 */
package unnamed;

import java.util.List;

public final class FeedbackFormUiState {

    public final FeedbackType type;

    /**
     * Required non-null by the constructor. It is compared with a null-safe check in equals.
     */
    public final List categories;

    /**
     * May be null. Both equals and hashCode handle null here explicitly, with a null value hashing
     * as 0.
     */
    public final String selectedCategory;

    /**
     * Must be non-null in practice, because equals calls content.equals directly and hashCode
     * passes it straight to combineString. The constructor does not check it.
     */
    public final String content;

    /**
     * Same requirement as content: equals dereferences contact directly.
     */
    public final String contact;

    public final boolean isSignedIn;

    public final boolean isLoadingCategories;

    public final boolean isSubmitting;

    public final String categoryErrorMessage;

    public final String formErrorMessage;

    public final String contentErrorMessage;

    public final String submittedReference;

    /**
     * Each set bit of i keeps the current value of one field instead of the argument, in
     * declaration order: 1 type, 2 categories, 4 selectedCategory, 8 content, and so on up to 2048
     * submittedReference. For example, i = 4095 keeps everything and yields an equal copy, while i
     * = 4095 - 8 = 4087 replaces only content with str2. Because the result goes through the
     * constructor, an unmasked null type or categories still throws.
     */
    public static FeedbackFormUiState copy$default(FeedbackFormUiState feedbackFormUiState, FeedbackType feedbackType, List list, String str, String str2, String str3, boolean z, boolean z2, boolean z3, String str4, String str5, String str6, String str7, int i) {
        return new FeedbackFormUiState((i & 1) != 0 ? feedbackFormUiState.type : feedbackType, (i & 2) != 0 ? feedbackFormUiState.categories : list, (i & 4) != 0 ? feedbackFormUiState.selectedCategory : str, (i & 8) != 0 ? feedbackFormUiState.content : str2, (i & 16) != 0 ? feedbackFormUiState.contact : str3, (i & 32) != 0 ? feedbackFormUiState.isSignedIn : z, (i & 64) != 0 ? feedbackFormUiState.isLoadingCategories : z2, (i & 128) != 0 ? feedbackFormUiState.isSubmitting : z3, (i & 256) != 0 ? feedbackFormUiState.categoryErrorMessage : str4, (i & 512) != 0 ? feedbackFormUiState.formErrorMessage : str5, (i & 1024) != 0 ? feedbackFormUiState.contentErrorMessage : str6, (i & 2048) != 0 ? feedbackFormUiState.submittedReference : str7);
    }

    /**
     * Only type and categories are null-checked via getClass. Every other reference is stored as
     * given, so nullable strings such as the error messages may legitimately be null.
     */
    public FeedbackFormUiState(FeedbackType type, List categories, String str, String content, String contact, boolean z, boolean z2, boolean z3, String str2, String str3, String str4, String str5) {
        type.getClass();
        categories.getClass();
        this.type = type;
        this.categories = categories;
        this.selectedCategory = str;
        this.content = content;
        this.contact = contact;
        this.isSignedIn = z;
        this.isLoadingCategories = z2;
        this.isSubmitting = z3;
        this.categoryErrorMessage = str2;
        this.formErrorMessage = str3;
        this.contentErrorMessage = str4;
        this.submittedReference = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackFormUiState)) {
            return false;
        }
        FeedbackFormUiState feedbackFormUiState = (FeedbackFormUiState) obj;
        // type is compared by reference identity. content and contact use String.equals, and the
        // remaining references go through Equality.nullSafeEquals. The fields are checked in the
        // same order hashCode folds them.
        return this.type == feedbackFormUiState.type && Equality.nullSafeEquals(this.categories, feedbackFormUiState.categories) && Equality.nullSafeEquals(this.selectedCategory, feedbackFormUiState.selectedCategory) && this.content.equals(feedbackFormUiState.content) && this.contact.equals(feedbackFormUiState.contact) && this.isSignedIn == feedbackFormUiState.isSignedIn && this.isLoadingCategories == feedbackFormUiState.isLoadingCategories && this.isSubmitting == feedbackFormUiState.isSubmitting && Equality.nullSafeEquals(this.categoryErrorMessage, feedbackFormUiState.categoryErrorMessage) && Equality.nullSafeEquals(this.formErrorMessage, feedbackFormUiState.formErrorMessage) && Equality.nullSafeEquals(this.contentErrorMessage, feedbackFormUiState.contentErrorMessage) && Equality.nullSafeEquals(this.submittedReference, feedbackFormUiState.submittedReference);
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31, adding 0 for each null nullable
        // string. This keeps objects that are equal under the null-tolerant equals producing the
        // same hash.
        int iCombineList = HashUtils.combineList(this.type.hashCode() * 31, 31, this.categories);
        String str = this.selectedCategory;
        int iCombineString = HashUtils.combineString(this.content, (iCombineList + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.contact;
        int iCombineBoolean = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineString(str2, iCombineString, 31), 31, this.isSignedIn), 31, this.isLoadingCategories), 31, this.isSubmitting);
        String str3 = this.categoryErrorMessage;
        String strForm = this.formErrorMessage;
        int iHashCode = ((iCombineBoolean + (str3 == null ? 0 : str3.hashCode())) * 31) + (strForm == null ? 0 : strForm.hashCode());
        String str4 = this.contentErrorMessage;
        int iHashCode2 = (iHashCode * 31) + (str4 == null ? 0 : str4.hashCode());
        String str5 = this.submittedReference;
        // The last field's hash is added after the final multiply by 31, so submittedReference
        // affects only the low-order step.
        return (iHashCode2 * 31) + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds name=value pairs in field order. Each helper call receives the preceding value
        // plus the label strings around the next one, so the labels passed in must stay in step
        // with the field order.
        StringBuilder sbAppendLabeled = new StringBuilder("FeedbackFormUiState(type=");
        sbAppendLabeled.append(this.type);
        sbAppendLabeled.append(", categories=");
        sbAppendLabeled.append(this.categories);
        sbAppendLabeled.append(", selectedCategory=");
        DescriptorHelper.appendLabeled(sbAppendLabeled, this.selectedCategory, ", content=", this.content, ", contact=");
        sbAppendLabeled.append(this.contact);
        sbAppendLabeled.append(", isSignedIn=");
        sbAppendLabeled.append(this.isSignedIn);
        sbAppendLabeled.append(", isLoadingCategories=");
        Strings.appendBooleans(", isSubmitting=", ", categoryErrorMessage=", sbAppendLabeled, this.isLoadingCategories, this.isSubmitting);
        DescriptorHelper.appendLabeled(sbAppendLabeled, this.categoryErrorMessage, ", formErrorMessage=", this.formErrorMessage, ", contentErrorMessage=");
        // Finishes with contentErrorMessage, the submittedReference label and value, and the
        // closing parenthesis, then returns the completed string.
        return Strings.appendAndClose(sbAppendLabeled, this.contentErrorMessage, ", submittedReference=", this.submittedReference, ")");
    }
}
