/*
 * Value object for one page of a notification query: a read status, a page number and a page size,
 * compared and hashed field by field.
 */
package unnamed;

public final class UserNotificationQuery {
    public final ReadStatus status;
    public final int page;
    public final int pageSize;

    public UserNotificationQuery(ReadStatus readStatus, int i, int i2) {
        // Bit 2 of the mask picks the default page 1 over i. Example: i=5 with mask 6 gives page 1
        // and pageSize 30; i=3 with mask 0 gives page 3 and pageSize 1.
        int page = (i2 & 2) != 0 ? 1 : i;
        // pageSize depends only on bit 4: 30 when it is set, 1 otherwise; no parameter supplies
        // it.
        int pageSize = (i2 & 4) != 0 ? 30 : 1;
        this.status = readStatus;
        this.page = page;
        this.pageSize = pageSize;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserNotificationQuery)) {
            return false;
        }
        UserNotificationQuery userNotificationQuery = (UserNotificationQuery) obj;
        if (this.status != userNotificationQuery.status) {
            return false;
        }
        if (this.page != userNotificationQuery.page) {
            return false;
        }
        return this.pageSize == userNotificationQuery.pageSize;
    }

    public int hashCode() {
        ReadStatus readStatus = this.status;
        // A null status hashes as 0; pageSize's hash is added after page is combined with the
        // status hash times 31.
        return Integer.hashCode(this.pageSize) + Hashing.combineInt(this.page, (readStatus == null ? 0 : readStatus.hashCode()) * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UserNotificationQuery(status=");
        sb.append(this.status);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", pageSize=");
        return HashUtils.appendTail(sb, this.pageSize, ")");
    }
}
