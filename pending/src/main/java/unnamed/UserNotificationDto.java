/*
 * Immutable notification record whose constructor fills each of its ten fields from an argument or
 * from a default, chosen by one bit of a presence mask. equals, hashCode and toString each cover
 * all ten fields. childSerializers holds a lazily created serializer only for actions.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.util.List;

@Serializable2
public final class UserNotificationDto {
    public static final CompanionSerializerHolder Companion = new CompanionSerializerHolder();
    public static final LazyValue[] childSerializers;
    public final List actions;
    public final String content;
    public final long createdAt;
    public final String id;
    public final String locale;
    public final Long readAt;
    public final String status;
    public final String title;
    public final String type;
    public final String userUuid;

    static {
        SerializerInitializer serializerInitializer = new SerializerInitializer(9);
        // Slots follow field order, so index 7 is actions. PUBLICATION mode lets racing threads
        // each run the initializer while only one result is kept.
        childSerializers = new LazyValue[]{null, null, null, null, null, null, null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, serializerInitializer), null, null};
    }

    public UserNotificationDto(int i, String str, String userUuid, String str2, String str3, String str4, String str5, String str6, List list, Long l, long j) {
        // Bit n of i marks argument n as present, from id as bit 0 to createdAt as bit 9. Example:
        // i = 515 (512 + 2 + 1) takes id, userUuid and createdAt from the arguments. title and
        // content become empty, locale and readAt become null, type becomes "general", status
        // becomes "unread", and actions becomes Collections2.INSTANCE.
        if ((i & 1) == 0) {
            this.id = "";
        } else {
            this.id = str;
        }
        if ((i & 2) == 0) {
            this.userUuid = "";
        } else {
            this.userUuid = userUuid;
        }
        if ((i & 4) == 0) {
            this.title = "";
        } else {
            this.title = str2;
        }
        if ((i & 8) == 0) {
            this.content = "";
        } else {
            this.content = str3;
        }
        if ((i & 16) == 0) {
            this.locale = null;
        } else {
            this.locale = str4;
        }
        if ((i & 32) == 0) {
            this.type = "general";
        } else {
            this.type = str5;
        }
        if ((i & 64) == 0) {
            this.status = "unread";
        } else {
            this.status = str6;
        }
        if ((i & 128) == 0) {
            this.actions = Collections2.INSTANCE;
        } else {
            this.actions = list;
        }
        if ((i & 256) == 0) {
            this.readAt = null;
        } else {
            this.readAt = l;
        }
        if ((i & 512) == 0) {
            this.createdAt = 0L;
        } else {
            this.createdAt = j;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserNotificationDto)) {
            return false;
        }
        UserNotificationDto userNotificationDto = (UserNotificationDto) obj;
        // Every field except createdAt goes through nullSafeEquals, and any mismatch returns false
        // before createdAt is compared.
        if (!(Equality.nullSafeEquals(this.id, userNotificationDto.id) && Equality.nullSafeEquals(this.userUuid, userNotificationDto.userUuid) && Equality.nullSafeEquals(this.title, userNotificationDto.title) && Equality.nullSafeEquals(this.content, userNotificationDto.content) && Equality.nullSafeEquals(this.locale, userNotificationDto.locale) && Equality.nullSafeEquals(
                this.type, userNotificationDto.type) && Equality.nullSafeEquals(this.status, userNotificationDto.status) && Equality.nullSafeEquals(
                this.actions, userNotificationDto.actions) && Equality.nullSafeEquals(this.readAt, userNotificationDto.readAt))) {
            return false;
        }
        return this.createdAt == userNotificationDto.createdAt;
    }

    @Override
    public final int hashCode() {
        // The running hash starts from id and is multiplied by 31 around each later field. locale
        // and readAt add 0 when null, and the field set is the same one equals compares.
        int hashCode = this.id.hashCode() * 31;
        int k = HashUtils.combine(this.userUuid, hashCode, 31);
        int k1 = HashUtils.combine(this.title, k, 31);
        int k2 = HashUtils.combine(this.content, k1, 31);
        String str = this.locale;
        int m = (k2 + (str == null ? 0 : str.hashCode())) * 31;
        int k3 = HashUtils.combine(this.type, m, 31);
        int k4 = HashUtils.combineList(
                HashUtils.combine(this.status, k3, 31), 31, this.actions);
        Long l = this.readAt;
        return ((k4 + (l != null ? l.hashCode() : 0)) * 31) + Long.hashCode(this.createdAt);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.userUuid;
        String str3 = this.title;
        String str4 = this.content;
        String str5 = this.locale;
        String str6 = this.type;
        String str7 = this.status;
        List list = this.actions;
        Long l = this.readAt;
        long cm = this.createdAt;
        // Labels and values alternate in the helper calls, giving the form
        // UserNotificationDto(id=..., userUuid=..., ..., createdAt=...).
        StringBuilder ss = CursorValues.start("UserNotificationDto(id=", str, ", userUuid=", str2, ", title=");
        DescriptorHelper.appendFields(ss, str3, ", content=", str4, ", locale=");
        DescriptorHelper.appendFields(ss, str5, ", type=", str6, ", status=");
        ss.append(str7);
        ss.append(", actions=");
        ss.append(list);
        ss.append(", readAt=");
        ss.append(l);
        ss.append(", createdAt=");
        ss.append(cm);
        ss.append(")");
        return ss.toString();
    }
}
