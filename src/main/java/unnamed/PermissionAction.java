package unnamed;

/**
 * What the permission screen does for a permission that is not granted: nothing, ask for it, or
 * open the system settings page where the user grants it.
 */
public enum PermissionAction {
    None,
    Request,
    OpenSettings
}
