/*
 * Holds one mutable text value; clones are shallow copies, equality and hashing follow the text,
 * and toString returns the text itself when Lengths.isEmpty accepts it, otherwise hands its UTF-8
 * bytes to ByteFormat.join with a colon.
 */
package unnamed;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

public final class CopyableText implements Cloneable, Serializable {
   public String text;

   @Override
   public final Object clone() {
      try {
         return (CopyableText) CopyableText.class.cast(super.clone());
      } catch (CloneNotSupportedException e) {
         // Logged and answered with null rather than thrown; since the class implements Cloneable,
         // super.clone copies the text reference.
         ErrorLog.log("Failed to clone ", toString(), ": ", e.getMessage(), e);
         return null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other != null) {
         if (other == this) {
            return true;
         }
         if (other.getClass() == CopyableText.class) {
            return ((CopyableText) other).text.equals(this.text);
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public final String toString() {
      String text = this.text;
      if (Lengths.isEmpty(text)) {
         return text;
      }
      return ByteFormat.join(':', text.getBytes(StandardCharsets.UTF_8));
   }
}
