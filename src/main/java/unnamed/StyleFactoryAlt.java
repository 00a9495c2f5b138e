package unnamed;

import java.util.Locale;

public final class StyleFactoryAlt {
    private StyleFactoryAlt() {
    }

    /**
     * The role's comment as shown: the built-in roles store a key ('@device_role_admin_comment'),
     * written out from its words ("Admin"); null when the role has none.
     */
    public static String resolveName(DeviceRoleWithCount role) {
        return resolveText(role.comment);
    }

    /** The role's name as shown: a built-in role's '@key' name written out ("Admin"). */
    public static String displayName(DeviceRoleWithCount role) {
        return resolveText(role.name);
    }

    /** A permission's comment as shown (zsa.N), the storage root's label. */
    public static String labelOf(DevicePermission permission) {
        return zsa.N(permission);
    }

    /** A stored text as shown: an '@' key becomes its words after the table prefix, without the name/comment suffix. */
    public static String resolveText(String text) {
        if (text == null || !text.startsWith("@")) {
            return text;
        }
        String key = text.substring(1);
        for (String prefix : new String[]{"device_role_", "device_permission_"}) {
            if (key.startsWith(prefix)) {
                key = key.substring(prefix.length());
            }
        }
        for (String suffix : new String[]{"_name", "_comment"}) {
            if (key.endsWith(suffix)) {
                key = key.substring(0, key.length() - suffix.length());
            }
        }
        String words = key.replace('_', ' ');
        return words.isEmpty() ? words : words.substring(0, 1).toUpperCase(Locale.ROOT) + words.substring(1);
    }
}
