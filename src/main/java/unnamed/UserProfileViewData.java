/*
 * Holds a user's profile fields for display, with value equality over all seven fields. uuid, name
 * and email are checked at construction, and hashCode dereferences them directly. avatar,
 * signature and status may be null and hash as 0.
 */
package unnamed;

/**
 * UI-facing user profile data.
 */
public final class UserProfileViewData {
  public final String uuid;
  public final String name;
  public final String email;
  public final String avatar;
  public final String signature;
  /**
   * Boxed, so it may be null; equals compares it through nullSafeEquals instead of by reference.
   */
  public final Integer status;
  public final boolean profileEditable;

  public UserProfileViewData(
      String uuid,
      String name,
      String email,
      String avatar,
      String signature,
      Integer status,
      boolean profileEditable) {
    // Only these three are checked, and they are the ones hashCode calls hashCode on without a
    // null test.
    HashUtils.checkNotNull(uuid, name, email);
    this.uuid = uuid;
    this.name = name;
    this.email = email;
    this.avatar = avatar;
    this.signature = signature;
    this.status = status;
    this.profileEditable = profileEditable;
  }

  @Override
  public boolean equals(Object obj) {
    // equals tests the same seven fields that hashCode mixes, which keeps the two consistent. The
    // class is final, so the instanceof test cannot admit a subclass.
    if (this == obj) return true;
    if (!(obj instanceof UserProfileViewData)) return false;
    UserProfileViewData other = (UserProfileViewData) obj;
    if (!ColorUtils.nullSafeEquals(this.uuid, other.uuid)) return false;
    if (!ColorUtils.nullSafeEquals(this.name, other.name)) return false;
    if (!ColorUtils.nullSafeEquals(this.email, other.email)) return false;
    if (!ColorUtils.nullSafeEquals(this.avatar, other.avatar)) return false;
    if (!ColorUtils.nullSafeEquals(this.signature, other.signature)) return false;
    if (!ColorUtils.nullSafeEquals(this.status, other.status)) return false;
    return this.profileEditable == other.profileEditable;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in declaration order with multiplier 31: starting from uuid's hash h,
    // adding name gives 31*h + name.hashCode(). Reordering these lines changes every hash.
    int result = this.uuid.hashCode();
    result = 31 * result + this.name.hashCode();
    result = 31 * result + this.email.hashCode();
    result = 31 * result + (this.avatar == null ? 0 : this.avatar.hashCode());
    result = 31 * result + (this.signature == null ? 0 : this.signature.hashCode());
    result = 31 * result + (this.status == null ? 0 : this.status.hashCode());
    return result * 31 + Boolean.hashCode(this.profileEditable);
  }

  @Override
  public String toString() {
    //noinspection StringBuilderReplaceable
    StringBuilder sb = new StringBuilder();
    // Null fields print as the text null, for example avatar=null.
    sb.append("UserProfileViewData(");
    sb.append("uuid=").append(uuid);
    sb.append(", name=").append(name);
    sb.append(", email=").append(email);
    sb.append(", avatar=").append(avatar);
    sb.append(", signature=").append(signature);
    sb.append(", status=").append(status);
    sb.append(", profileEditable=").append(profileEditable);
    sb.append(")");
    return sb.toString();
  }
}
