package unnamed;

/**
 * The area an MCP permission group covers ({@link McpPermissionGroup#area}). Groups compare their
 * areas by identity; no file names an area, so none is listed.
 */
public enum McpPermissionArea {
}
