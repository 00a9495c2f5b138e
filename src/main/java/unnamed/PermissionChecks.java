package unnamed;

/**
 * Runtime permission checks.
 */
public final class PermissionChecks {

    private PermissionChecks() {
    }

    /** The grant state of a runtime permission: 0 when granted. */
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
