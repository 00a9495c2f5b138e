package unnamed;

/**
 * How a denied permission can still be obtained: asked for again, asked for once more, or only
 * by following instructions in the system settings.
 */
public enum PermissionState {
    Request,
    RequestOnce,
    ShowInstructions
}
