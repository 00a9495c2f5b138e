/*
 * An immutable pair of an enabled flag and a string value, defaulting to false and "". copy builds
 * a changed instance using a bit mask. The seen1 constructor rebuilds an instance from decoded
 * data, applying defaults for absent fields. Equality and hash use both fields.
 */
package unnamed;

@Serializable2
public final class FileShareAccessKeyConfig {
   public static final FileShareAccessKeyConfigCompanion Companion = new FileShareAccessKeyConfigCompanion();
   public final boolean enabled;
   public final String value;

   /**
    * The argument order is value, then enabled, unlike the field order used in toString.
    */
   public FileShareAccessKeyConfig(String value, boolean enabled) {
      this.enabled = enabled;
      this.value = value;
   }

   public FileShareAccessKeyConfig() {
      this("", false);
   }

   // Bits set in i take the field from config instead of the given argument.
   public static FileShareAccessKeyConfig copy(
         FileShareAccessKeyConfig config,
         boolean enabled,
         String value,
         int i) {
      // With i = 1, enabled comes from config and value from the argument. With i = 3, both come
      // from config and the result is an equal copy.
      if ((i & 1) != 0) {
         enabled = config.enabled;
      }
      String value2 = (i & 2) != 0 ? config.value : value;
      // getClass() makes a null value fail here with a NullPointerException.
      value2.getClass();
      return new FileShareAccessKeyConfig(value2, enabled);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FileShareAccessKeyConfig)) {
         return false;
      }
      FileShareAccessKeyConfig other2 = (FileShareAccessKeyConfig) other;
      if (this.enabled != other2.enabled) {
         return false;
      }
      return Objects2.nullSafeEquals(this.value, other2.value);
   }

   @Override
   public int hashCode() {
      int result = Boolean.hashCode(this.enabled);
      result = 31 * result + this.value.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "FileShareAccessKeyConfig(enabled=" + this.enabled + ", value=" + this.value + ")";
   }

   // Bits of seen1 tell which fields were supplied; missing ones get their defaults.
   public FileShareAccessKeyConfig(String value, boolean enabled, int seen1) {
      // With seen1 = 2 only the value was supplied, so enabled becomes false and the value is
      // kept.
      enabled = (seen1 & 1) == 0 ? false : enabled;
      this.enabled = enabled;
      if ((seen1 & 2) == 0) {
         this.value = "";
      } else {
         this.value = value;
      }
   }
}
