package unnamed;

/**
 * The companion of CopyEndpointIdentity; reading it forces the class to load.
 */
public final class CopyEndpointIdentityCompanion {
}
