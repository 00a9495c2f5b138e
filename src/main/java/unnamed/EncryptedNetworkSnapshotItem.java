/*
 * Value object holding a network entry's name, protocol, host, username, password string, path
 * separator, pinned flag and a byte array of extras. equals, hashCode and toString cover all eight
 * fields, and each of them handles the byte array by content rather than by reference.
 */
package unnamed;

import java.util.Arrays;

public final class EncryptedNetworkSnapshotItem {
   public final String name;
   public final String protocol;
   public final String host;
   public final String username;
   public final String encryptedPassword;
   public final String pathSeparator;
   public final boolean pinned;
   public final byte[] encryptedExtras;

   public EncryptedNetworkSnapshotItem(String name, String protocol, String host, String username, String encryptedPassword, String pathSeparator, boolean pinned, byte[] encryptedExtras) {
      CursorValues.requireAllNonNull(name, protocol, host, username, encryptedPassword);
      // getClass() throws NullPointerException for a null pathSeparator. encryptedExtras is not
      // checked, and a null array is accepted by Arrays.equals, Arrays.hashCode (which gives 0)
      // and Arrays.toString (which gives "null").
      pathSeparator.getClass();
      this.name = name;
      this.protocol = protocol;
      this.host = host;
      this.username = username;
      this.encryptedPassword = encryptedPassword;
      this.pathSeparator = pathSeparator;
      this.pinned = pinned;
      // The array is stored as given, so changing its contents afterwards changes this item's
      // equality and hash.
      this.encryptedExtras = encryptedExtras;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EncryptedNetworkSnapshotItem)) {
         return false;
      } else {
         EncryptedNetworkSnapshotItem item = (EncryptedNetworkSnapshotItem)other;
         if (!ColorUtils.nullSafeEquals(this.name, item.name)) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.protocol, item.protocol)) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.host, item.host)) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.username, item.username)) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.encryptedPassword, item.encryptedPassword)) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.pathSeparator, item.pathSeparator)) {
            return false;
         } else if (this.pinned != item.pinned) {
            return false;
         } else {
            // Arrays.equals compares element by element, so two items with separately allocated
            // but identical extras are equal.
            return Arrays.equals(this.encryptedExtras, item.encryptedExtras);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from name's hash times 31 and folds in each later field with HashUtils.combine, in
      // the same field order as equals.
      int result = this.name.hashCode() * 31;
      result = HashUtils.combine(this.protocol, result, 31);
      result = HashUtils.combine(this.host, result, 31);
      result = HashUtils.combine(this.username, result, 31);
      result = HashUtils.combine(this.encryptedPassword, result, 31);
      int withPinned = HashUtils.combineBoolean(HashUtils.combine(this.pathSeparator, result, 31), 31, this.pinned);
      // The array's hash is added last, with no further multiply.
      return Arrays.hashCode(this.encryptedExtras) + withPinned;
   }

   @Override
   public final String toString() {
      String extras = Arrays.toString(this.encryptedExtras);
      StringBuilder builder = CursorValues.startBuilder("EncryptedNetworkSnapshotItem(name=", this.name, ", protocol=", this.protocol, ", host=");
      StringBuilders.appendAll(builder, this.host, ", username=", this.username, ", encryptedPassword=");
      StringBuilders.appendAll(builder, this.encryptedPassword, ", pathSeparator=", this.pathSeparator, ", pinned=");
      // pinned prints as true or false, and the array is printed through Arrays.toString, for
      // example "[1, 2]".
      return builder.append(this.pinned).append(", encryptedExtras=").append(extras).append(")").toString();
   }
}
