package unnamed;

/**
 * The state of one of the app's permissions as last checked.
 */
public enum PermissionStatus {
    Granted,
    Denied,
    NotDetermined,
    Unsupported,
    Unknown
}
