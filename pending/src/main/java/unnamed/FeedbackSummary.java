/*
 * Immutable record of one feedback item: its identity, text, workflow status and priority,
 * timestamps kept as strings, and two int counters. getPending and getFinal test status against
 * two fixed sets of names that share no member, so a status is in at most one of them and may be
 * in neither. equals, hashCode and toString cover all sixteen fields.
 */
package unnamed;

public final class FeedbackSummary {

    public final long id;
    /**
     * The constructor checks every String field for null except uuid and priorityNote; hashCode
     * treats priorityNote as possibly null.
     */
    public final String uuid;
    public final String type;
    public final String category;
    public final String content;
    public final String contact;
    public final String status;
    public final String statusNote;
    public final String appVersion;
    public final String platform;
    public final String createdAt;
    public final String updatedAt;
    public final String priority;
    public final String priorityNote;
    public final int unreadCount;
    public final int version;

    public FeedbackSummary(final long id, final String uuid, final String type, final String category, final String content, final String contact, final String status, final String statusNote, final String appVersion, final String platform, final String createdAt, final String updatedAt, final String priority, final String priorityNote, final int unreadCount, final int version) {
        // Ten fields are checked in two groups of five, and priority is checked on its own through
        // getClass.
        CursorValues.checkNotNull(type, category, content, contact, status);
        CursorValues.checkNotNull(statusNote, appVersion, platform, createdAt, updatedAt);
        priority.getClass();
        this.id = id;
        this.uuid = uuid;
        this.type = type;
        this.category = category;
        this.content = content;
        this.contact = contact;
        this.status = status;
        this.statusNote = statusNote;
        this.appVersion = appVersion;
        this.platform = platform;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.priority = priority;
        this.priorityNote = priorityNote;
        this.unreadCount = unreadCount;
        this.version = version;
    }

    /**
     * Builds a new set on every call and tests exact string membership, so "processing" counts as
     * pending and "Processing" does not.
     */
    public final boolean getPending() {
        return ByteArrays2.toSet(new String[]{"pending", "processing", "waiting_user"}).contains(this.status);
    }

    /**
     * Statuses that end the workflow; none of them is also a pending status.
     */
    public final boolean getFinal() {
        return ByteArrays2.toSet(new String[]{"resolved", "rejected", "withdrawn"}).contains(this.status);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackSummary)) {
            return false;
        }
        final FeedbackSummary feedbackSummary = (FeedbackSummary) obj;
        // uuid is compared with equals directly and the other strings null-safely; id and the two
        // ints compare by value.
        return this.id == feedbackSummary.id && this.uuid.equals(feedbackSummary.uuid) && Equality.nullSafeEquals(this.type, feedbackSummary.type) && Equality.nullSafeEquals(this.category, feedbackSummary.category) && Equality.nullSafeEquals(this.content, feedbackSummary.content) && Equality.nullSafeEquals(this.contact, feedbackSummary.contact) && Equality.nullSafeEquals(this.status, feedbackSummary.status) && Equality.nullSafeEquals(this.statusNote, feedbackSummary.statusNote) && Equality.nullSafeEquals(this.appVersion, feedbackSummary.appVersion) && Equality.nullSafeEquals(this.platform, feedbackSummary.platform) && Equality.nullSafeEquals(this.createdAt, feedbackSummary.createdAt) && Equality.nullSafeEquals(this.updatedAt, feedbackSummary.updatedAt) && Equality.nullSafeEquals(this.priority, feedbackSummary.priority) && Equality.nullSafeEquals(this.priorityNote, feedbackSummary.priorityNote) && this.unreadCount == feedbackSummary.unreadCount && this.version == feedbackSummary.version;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, passing the running value and 31 to each helper
        // call, starting from id's hash times 31.
        final int hashCode = Long.hashCode(this.id) * 31;
        final int hashCode1 = HashUtils.mixString(this.uuid, hashCode, 31);
        final int hashCode2 = HashUtils.mixString(this.type, hashCode1, 31);
        final int hashCode3 = HashUtils.mixString(this.category, hashCode2, 31);
        final int hashCode4 = HashUtils.mixString(this.content, hashCode3, 31);
        final int hashCode5 = HashUtils.mixString(this.contact, hashCode4, 31);
        final int hashCode6 = HashUtils.mixString(this.status, hashCode5, 31);
        final int hashCode7 = HashUtils.mixString(this.statusNote, hashCode6, 31);
        final int hashCode8 = HashUtils.mixString(this.appVersion, hashCode7, 31);
        final int hashCode9 = HashUtils.mixString(this.platform, hashCode8, 31);
        final int hashCode10 = HashUtils.mixString(this.createdAt, hashCode9, 31);
        final int hashCode11 = HashUtils.mixString(this.updatedAt, hashCode10, 31);
        final int hashCode12 = HashUtils.mixString(this.priority, hashCode11, 31);
        final String priorityNote = this.priorityNote;
        // A null priorityNote adds 0. The sum is multiplied by 31 before unreadCount is folded in,
        // and version's hash is added last with no multiply.
        final int hashCode13 = (hashCode12 + (priorityNote == null ? 0 : priorityNote.hashCode())) * 31;
        return Integer.hashCode(this.version) + Hashing.mixInt(this.unreadCount, hashCode13, 31);
    }

    @Override
    public final String toString() {
        final long id = this.id;
        final String uuid = this.uuid;
        final String type = this.type;
        final String category = this.category;
        final String content = this.content;
        final String contact = this.contact;
        final String status = this.status;
        final String statusNote = this.statusNote;
        final String appVersion = this.appVersion;
        final String platform = this.platform;
        final String createdAt = this.createdAt;
        final String updatedAt = this.updatedAt;
        final String priority = this.priority;
        final String priorityNote = this.priorityNote;
        final int unreadCount = this.unreadCount;
        final int version = this.version;
        // Starts the text with id and uuid; each helper call after this appends two label and
        // value pairs, and the closing parenthesis is added last.
        final StringBuilder r = Hashing.newBuilderLongFirst("FeedbackSummary(id=", id, ", uuid=", uuid);
        DescriptorHelper.appendFields(r, ", type=", type, ", category=", category);
        DescriptorHelper.appendFields(r, ", content=", content, ", contact=", contact);
        DescriptorHelper.appendFields(r, ", status=", status, ", statusNote=", statusNote);
        DescriptorHelper.appendFields(r, ", appVersion=", appVersion, ", platform=", platform);
        DescriptorHelper.appendFields(r, ", createdAt=", createdAt, ", updatedAt=", updatedAt);
        DescriptorHelper.appendFields(r, ", priority=", priority, "", priorityNote);
        // Appends unreadCount and version with their labels in one call.
        ProviderHelpers.appendInts(unreadCount, version, ", unreadCount=", ", version=", r);
        r.append(")");
        return r.toString();
    }
}
