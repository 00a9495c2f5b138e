package unnamed;

/** The role and permission texts as the device screens' filters show them (see StyleFactoryAlt). */
public final class zsa {
    private zsa() {
    }

    /** A permission's comment as shown. */
    public static String N(DevicePermission permission) {
        return StyleFactoryAlt.resolveText(permission.comment);
    }

    /** A role's comment as shown. */
    public static String O(DeviceRoleWithCount role) {
        return StyleFactoryAlt.resolveName(role);
    }

    /** A role's name as shown. */
    public static String P(DeviceRoleWithCount role) {
        return StyleFactoryAlt.displayName(role);
    }
}
