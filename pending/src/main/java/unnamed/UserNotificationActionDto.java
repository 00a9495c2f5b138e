/*
 * Serializable notification action holding label, style and kind strings, optional url and route,
 * and a params map, with value-based equals, hashCode and toString. The decoding constructor fills
 * each field from its argument or from a default, according to a bitmask of the fields seen.
 */
package unnamed;

import java.util.Map;

@lba
public final class UserNotificationActionDto {
    public static final SerializerHolder18 Companion = new SerializerHolder18();
    /**
     * Only index 5, params, gets an element serializer here: a LazyValue that b8d.J builds in
     * PUBLICATION mode from IndexedSupplier(7). The five string slots hold null.
     */
    public static final LazyValue[] $childSerializers = new LazyValue[]{null, null, null, null, null, b8d.J(InitializationMode.PUBLICATION, new IndexedSupplier(7))};
    public final String label;
    public final String style;
    public final String kind;
    public final String url;
    public final String route;
    public final Map params;

    /**
     * Every field is optional. Bits 1, 2 and 4 cover label, style and kind, which default to "".
     * Bits 8 and 16 cover url and route, which default to null. Bit 32 covers params, which
     * defaults to EmptyMaps.c.
     */
    public UserNotificationActionDto(int seen, String label, String style, String kind, String url, String route, Map params) {
        // Example: seen = 9 (1 + 8) keeps the given label and url, sets style and kind to "",
        // route to null and params to EmptyMaps.c.
        if ((seen & 1) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
        if ((seen & 2) == 0) {
            this.style = "";
        } else {
            this.style = style;
        }
        if ((seen & 4) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }
        if ((seen & 8) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 16) == 0) {
            this.route = null;
        } else {
            this.route = route;
        }
        if ((seen & 32) == 0) {
            this.params = EmptyMaps.c;
        } else {
            this.params = params;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserNotificationActionDto)) {
            return false;
        }
        UserNotificationActionDto userNotificationActionDto = (UserNotificationActionDto) obj;
        // All six fields go through q26.q in declaration order, and the first mismatch returns
        // false.
        if (!q26.q(this.label, userNotificationActionDto.label) || !q26.q(this.style, userNotificationActionDto.style) || !q26.q(this.kind, userNotificationActionDto.kind) || !q26.q(this.url, userNotificationActionDto.url) || !q26.q(this.route, userNotificationActionDto.route) || !q26.q(this.params, userNotificationActionDto.params)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with label.hashCode() * 31, chains style and kind through HashUtils.combine and
        // adds url's hash (0 when null). It then multiplies by 31 and adds route's hash (0 when
        // null), multiplies by 31 again and adds params' hash last.
        return this.params.hashCode() + (((HashUtils.combine(this.kind, HashUtils.combine(this.style, this.label.hashCode() * 31, 31), 31) + (this.url == null ? 0 : this.url.hashCode())) * 31 + (this.route != null ? this.route.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // concatToBuilder starts the builder with the first five pieces; the rest are appended,
        // and a null url or route prints as null.
        StringBuilder builder = CursorValues.concatToBuilder("UserNotificationActionDto(label=", this.label, ", style=", this.style, ", kind=");
        builder.append(this.kind);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", route=");
        builder.append(this.route);
        builder.append(", params=");
        builder.append(this.params);
        builder.append(")");
        return builder.toString();
    }
}
