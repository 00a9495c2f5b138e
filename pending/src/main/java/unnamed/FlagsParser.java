/*
 * Turns nullable ShareSettings into FileEndpointPermissions, where null gives every permission
 * false, and names the serializer for that type.
 */
package unnamed;

public final class FlagsParser {
    public static FileEndpointPermissions parseFlags(ShareSettings settings) {
        // Write permission is true when writeAllowed or uploadAllowed is set, so settings with
        // only upload allowed still yield write true.
        return new FileEndpointPermissions((settings != null && settings.readAllowed), (settings != null && settings.writeAllowed) || (settings != null && settings.uploadAllowed), (settings != null && settings.deleteAllowed), (settings != null && settings.renameAllowed), (settings != null && settings.shareAllowed));
    }

    public final ValueSerializer serializer() {
        return FileEndpointPermissionsSerializer.INSTANCE;
    }
}
