/*
 * Serializable record of a started storage authorization: a handle, a login URL, a user code, an
 * expiry time and the accepted permissions. One constructor takes all values directly; the other
 * is fed by deserialization, enforces the required fields and fills defaults for the optional
 * ones. Equality and hashing cover all five fields.
 */
package unnamed;

import java.util.Set;

@Serializable2
public final class StorageAuthorizationStart {
   public final String handle;
   public final String loginUrl;
   public final String userCode;
   public final long expiresAt;
   public final Set acceptedPermissions;
   public static final DataSerializerProvider Companion = new DataSerializerProvider();
   /**
    * Only the fifth slot, for acceptedPermissions, holds a serializer, made lazily in PUBLICATION
    * mode; the null slots belong to the other fields.
    */
   public static final LazyValue[] serializers = new LazyValue[]{null, null, null, null, LazyFactory.create(LazyInitMode.PUBLICATION, new SerializerFactories(15))};

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof StorageAuthorizationStart)) {
         return false;
      }
      StorageAuthorizationStart start = (StorageAuthorizationStart)other;
      if (!ColorUtils.nullSafeEquals(this.handle, start.handle)) {
         return false;
      }
      if (!ColorUtils.nullSafeEquals(this.loginUrl, start.loginUrl)) {
         return false;
      }
      if (!ColorUtils.nullSafeEquals(this.userCode, start.userCode)) {
         return false;
      }
      if (this.expiresAt != start.expiresAt) {
         return false;
      }
      if (!ColorUtils.nullSafeEquals(this.acceptedPermissions, start.acceptedPermissions)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash starts from handle.hashCode() directly, so a null handle is not expected here;
      // each later field is mixed in with factor 31.
      int handleHash = this.handle.hashCode() * 31;
      int loginUrlHash = HashUtils.mixString(this.loginUrl, handleHash, 31);
      int userCodeHash = HashUtils.mixString(this.userCode, loginUrlHash, 31);
      int expiresAtHash = HashUtils.mixLong(this.expiresAt, userCodeHash, 31);
      return this.acceptedPermissions.hashCode() + expiresAtHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("StorageAuthorizationStart(handle=").append(this.handle).append(", loginUrl=").append(this.loginUrl).append(", userCode=").append(this.userCode).append(", expiresAt=").append(this.expiresAt).append(", acceptedPermissions=").append(this.acceptedPermissions).append(")");
      return builder.toString();
   }

   public StorageAuthorizationStart(String handle, String loginUrl, String userCode, long expiresAt, Set acceptedPermissions) {
      super();
      this.handle = handle;
      this.loginUrl = loginUrl;
      this.userCode = userCode;
      this.expiresAt = expiresAt;
      this.acceptedPermissions = acceptedPermissions;
   }

   // seen1 flags the fields present in the input; handle, loginUrl and expiresAt (mask 11) are required
   public StorageAuthorizationStart(int seen1, String handle, String loginUrl, String userCode, long expiresAt, Set acceptedPermissions) {
      // 11 is bits 1, 2 and 8. Example: seen1 = 7 gives 7 & 11 = 3, so expiresAt is missing and
      // missingField reports it against the serializer's descriptor before the throw.
      if (11 != (seen1 & 11)) {
         SerialUtils.missingField(seen1, 11, StorageAuthorizationStartSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.handle = handle;
      this.loginUrl = loginUrl;
      // An absent userCode (bit 4) becomes the empty string and absent acceptedPermissions (bit
      // 16) becomes Disconnected.INSTANCE; seen1 = 11 takes both defaults.
      if ((seen1 & 4) == 0) {
         this.userCode = "";
      } else {
         this.userCode = userCode;
      }

      this.expiresAt = expiresAt;
      if ((seen1 & 16) == 0) {
         this.acceptedPermissions = Disconnected.INSTANCE;
      } else {
         this.acceptedPermissions = acceptedPermissions;
      }

   }
}
