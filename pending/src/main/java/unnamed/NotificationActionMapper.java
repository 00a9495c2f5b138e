/*
 * Turns a UserNotificationActionDto into a w48 action, or into null when the DTO does not fit. The
 * result is null when the label fails tab.u0, when the style or kind matches no entry, or when the
 * url and route do not suit the kind. The url and route are passed through tab.a1 first, and an
 * empty result counts as absent.
 */
package unnamed;

public final class NotificationActionMapper extends f75 implements q65 {
    public static final NotificationActionMapper TO_DOMAIN_OR_NULL = new NotificationActionMapper(1, ErrorMapper2.class, "toDomainOrNull", "toDomainOrNull(Lcom/teldalor/pro/data/remote/dto/UserNotificationActionDto;)Lcom/teldalor/pro/domain/model/NotificationAction;", 1);

    @Override
    public final Object h(Object obj) {
        UserNotificationActionDto dto = (UserNotificationActionDto) obj;
        dto.getClass();
        String label = dto.label;
        if (!tab.u0(label)) {
            boolean matched = false;
            y48 styleObj = null;
            // Linear search that takes the first y48 whose c equals the style, ignoring case. A
            // null style matches nothing, because equalsIgnoreCase(null) is false, so the mapper
            // returns null.
            for (Object item : y48.X) {
                y48 candidate = (y48) item;
                if (candidate.c.equalsIgnoreCase(dto.style)) {
                    styleObj = candidate;
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                styleObj = null;
            }
            if (styleObj == null) {
                return null;
            }
            matched = false;
            x48 kindObj = null;
            // The same first-match, case-insensitive search is made over x48.X for the kind.
            for (Object item : x48.X) {
                x48 candidate = (x48) item;
                if (candidate.c.equalsIgnoreCase(dto.kind)) {
                    kindObj = candidate;
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                kindObj = null;
            }
            if (kindObj == null) {
                return null;
            }

            String actualUrl;
            String url = dto.url;
            if (url == null || (actualUrl = tab.a1(url).toString()) == null || actualUrl.length() <= 0) {
                actualUrl = null;
            }
            String actualRoute;
            String route = dto.route;
            if (route == null || (actualRoute = tab.a1(route).toString()) == null || actualRoute.length() <= 0) {
                actualRoute = null;
            }

            // Ordinal 0 needs a url, no route and empty params. Ordinal 1 needs a route and no
            // url, with any params. For example, ordinal 1 with url "x" and route "home" gives
            // null. Any other ordinal calls e38.a() and returns null.
            switch (kindObj.ordinal()) {
                case 0: {
                    if (actualUrl != null && actualRoute == null && dto.params.isEmpty()) {
                    } else {
                        return null;
                    }
                    break;
                }
                case 1: {
                    if (actualRoute != null && actualUrl == null) {
                        // valid
                    } else {
                        return null;
                    }
                    break;
                }
                default:
                    e38.a();
                    return null;
            }
            return new w48(dto.label, styleObj, kindObj, actualUrl, actualRoute, dto.params);
        }
        return null;
    }

    public NotificationActionMapper(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
