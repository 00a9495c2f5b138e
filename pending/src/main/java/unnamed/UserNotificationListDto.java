/*
 * Holds one page of notifications: a list plus total, page and pageSize counters. equals and
 * hashCode are value-based over all four fields. A second constructor builds a page with an empty
 * list and total 0 from page and pageSize.
 */
package unnamed;

import java.util.List;

@lba
public final class UserNotificationListDto {

    @Override
    public final String toString() {
        return "UserNotificationListDataDto(list=" + this.list + ", total=" + this.total + ", page=" + this.page + ", pageSize=" + this.pageSize + ")";
    }

    /**
     * Deserialization constructor. Bits 0 to 3 of n mark list, total, page and pageSize as
     * present; absent ones become EmptyItems.c, 0, 1 and 30. E.g. n = 1 gives total 0, page 1, pageSize
     * 30.
     */
    public UserNotificationListDto(int n, List list, int total, int page, int pageSize) {
        super();
        if ((n & 1) == 0) {
            list = EmptyItems.c;
        }
        this.list = list;
        if ((n & 2) == 0) {
            total = 0;
        }
        this.total = total;
        if ((n & 4) == 0) {
            page = 1;
        }
        this.page = page;
        if ((n & 8) == 0) {
            pageSize = 30;
        }
        this.pageSize = pageSize;
    }

    @Override
    public final int hashCode() {
        // Folds list, then total, then page through Hashing.combine with 31, and adds pageSize's
        // hash last.
        return Integer.hashCode(this.pageSize) + Hashing.combine(this.page, Hashing.combine(this.total, this.list.hashCode() * 31, 31), 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserNotificationListDto)) {
            return false;
        }
        UserNotificationListDto that = (UserNotificationListDto) other;
        // list is compared with q26.q and the three counters with ==.
        if (!q26.q(this.list, that.list)) {
            return false;
        }
        if (this.total != that.total) {
            return false;
        }
        if (this.page != that.page) {
            return false;
        }
        return this.pageSize == that.pageSize;
    }

    public static final LazyValue[] $childSerializers;
    public static final UserNotificationListDtoCompanion Companion;
    public final List list;
    public final int page;
    public final int pageSize;
    public final int total;

    static {
        w9c serializerFactory = new w9c(10);

        LazyValue[] serializerArr = new LazyValue[4];
        // Only index 0, the list, gets a lazy serializer from w9c(10); entries 1 to 3 stay null.
        serializerArr[0] = b8d.J(InitializationMode.PUBLICATION, serializerFactory);
        $childSerializers = serializerArr;
        Companion = new UserNotificationListDtoCompanion();
    }

    /**
     * Bits 4 and 8 of defaults force page 1 and pageSize 30: e.g. defaults = 12 gives page 1 and
     * pageSize 30 whatever was passed, while list and total start as EmptyItems.c and 0.
     */
    public UserNotificationListDto(int page, int pageSize, int defaults) {
        int page2 = (defaults & 4) != 0 ? 1 : page;
        int pageSize2 = (defaults & 8) != 0 ? 30 : pageSize;

        this.list = EmptyItems.c;
        this.total = 0;
        this.page = page2;
        this.pageSize = pageSize2;
    }
}
