/*
 * Immutable holder of five string-keyed maps: a long per key, a set of strings per key, and a
 * string per key in two maps, plus a SharePathRule per key. It offers copy with a keep-mask,
 * equality over all five maps and a matching hash.
 */
package unnamed;

import java.util.Map;

public final class AuthState {

  public final Map<String, Long> permissions;
  public final Map<String, java.util.Set<String>> deviceTokens;
  public final Map<String, String> tokenDeviceIds;
  public final Map<String, String> tokenFingerprints;
  public final Map<String, SharePathRule> deviceSharePathScopes;

  /**
   * A null map throws NullPointerException from getClass. Maps are stored as passed, so later
   * changes to them show through this object.
   */
  public AuthState(Map map, Map map2, Map map3, Map map4, Map map5) {
    map.getClass();
    map2.getClass();
    map3.getClass();
    map4.getClass();
    map5.getClass();
    this.permissions = map;
    this.deviceTokens = map2;
    this.tokenDeviceIds = map3;
    this.tokenFingerprints = map4;
    this.deviceSharePathScopes = map5;
  }

  /**
   * A set bit in i keeps the existing field and a clear bit takes the argument: 1 permissions, 2
   * deviceTokens, 4 tokenDeviceIds, 8 tokenFingerprints, 16 deviceSharePathScopes. For example, i
   * = 30 replaces only permissions.
   */
  public static AuthState copy(AuthState proxyAuthState, Map map, Map map2, Map map3, Map map4, Map map5, int i) {
    Map map6 = (i & 1) != 0 ? proxyAuthState.permissions : map;
    Map map7 = (i & 2) != 0 ? proxyAuthState.deviceTokens : map2;
    Map map8 = (i & 4) != 0 ? proxyAuthState.tokenDeviceIds : map3;
    Map map9 = (i & 8) != 0 ? proxyAuthState.tokenFingerprints : map4;
    Map map10 = (i & 16) != 0 ? proxyAuthState.deviceSharePathScopes : map5;
    map6.getClass();
    map7.getClass();
    map8.getClass();
    map9.getClass();
    map10.getClass();
    return new AuthState(map6, map7, map8, map9, map10);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AuthState)) {
      return false;
    }
    AuthState proxyAuthState = (AuthState) obj;
    if (!ColorUtils.nullSafeEquals(this.permissions, proxyAuthState.permissions)
        || !ColorUtils.nullSafeEquals(this.deviceTokens, proxyAuthState.deviceTokens)
        || !ColorUtils.nullSafeEquals(this.tokenDeviceIds, proxyAuthState.tokenDeviceIds)
        || !ColorUtils.nullSafeEquals(this.tokenFingerprints, proxyAuthState.tokenFingerprints)
        || !ColorUtils.nullSafeEquals(this.deviceSharePathScopes, proxyAuthState.deviceSharePathScopes)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the first four maps with multiplier 31 in field order and adds the last map's hash
    // unmultiplied; equals and hashCode both use all five fields, so equal states hash alike.
    return this.deviceSharePathScopes.hashCode()
        + HashUtils.mixMap(
        HashUtils.mixMap(
            HashUtils.mixMap(this.permissions.hashCode() * 31, 31, this.deviceTokens), 31,
            this.tokenDeviceIds), 31, this.tokenFingerprints);
  }

  @Override
  public final String toString() {
    return "AuthState(permissions=" + this.permissions + ", deviceTokens=" + this.deviceTokens
        + ", tokenDeviceIds=" + this.tokenDeviceIds + ", tokenFingerprints="
        + this.tokenFingerprints + ", deviceSharePathScopes=" + this.deviceSharePathScopes + ")";
  }
}
