/*
 * Serializable value holding an optional title and four optional Boolean hints, where null means
 * not given. One constructor builds an instance from decoded fields plus a presence mask. The
 * other sets only the read-only and destructive hints and fixes openWorldHint to false. equals,
 * hashCode and toString cover all five fields.
 */
package unnamed;

@Serializable2
public final class McpToolAnnotations {
   public static final Companion Companion = new Companion();
   public final String title;
   public final Boolean readOnlyHint;
   public final Boolean destructiveHint;
   public final Boolean idempotentHint;
   public final Boolean openWorldHint;

   // Deserialization constructor: each bit of seenMask marks a field that was present.
   public McpToolAnnotations(int seenMask, String title, Boolean readOnlyHint, Boolean destructiveHint, Boolean idempotentHint, Boolean openWorldHint) {
      // Bits map to fields in declaration order: 1 title, 2 readOnlyHint, 4 destructiveHint, 8
      // idempotentHint and 16 openWorldHint. For seenMask 5 (1 + 4), only title and
      // destructiveHint keep their arguments; the other three become null even if non-null values
      // were passed.
      if ((seenMask & 1) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if ((seenMask & 2) == 0) {
         this.readOnlyHint = null;
      } else {
         this.readOnlyHint = readOnlyHint;
      }

      if ((seenMask & 4) == 0) {
         this.destructiveHint = null;
      } else {
         this.destructiveHint = destructiveHint;
      }

      if ((seenMask & 8) == 0) {
         this.idempotentHint = null;
      } else {
         this.idempotentHint = idempotentHint;
      }

      if ((seenMask & 16) == 0) {
         this.openWorldHint = null;
      } else {
         this.openWorldHint = openWorldHint;
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof McpToolAnnotations)) {
         return false;
      } else {
         McpToolAnnotations that = (McpToolAnnotations)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!ColorUtils.nullSafeEquals(this.title, that.title)) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.readOnlyHint, that.readOnlyHint)) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.destructiveHint, that.destructiveHint)) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.idempotentHint, that.idempotentHint)) {
            return false;
         } else {
            return ColorUtils.nullSafeEquals(this.openWorldHint, that.openWorldHint);
         }
      }
   }

   @Override
   public int hashCode() {
      String titleValue = this.title;
      // Null fields contribute 0. The rest are folded with multiplier 31, starting from the
      // title's hash.
      int result = titleValue == null ? 0 : titleValue.hashCode();
      byte prime = 31;
      result = result * prime + (this.readOnlyHint == null ? 0 : this.readOnlyHint.hashCode());
      result = result * prime + (this.destructiveHint == null ? 0 : this.destructiveHint.hashCode());
      result = result * prime + (this.idempotentHint == null ? 0 : this.idempotentHint.hashCode());
      result = result * prime + (this.openWorldHint == null ? 0 : this.openWorldHint.hashCode());
      return result;
   }

   @Override
   public String toString() {
      return "McpToolAnnotations(title=" + this.title + ", readOnlyHint=" + this.readOnlyHint + ", destructiveHint=" + this.destructiveHint + ", idempotentHint=" + this.idempotentHint + ", openWorldHint=" + this.openWorldHint + ")";
   }

   public McpToolAnnotations(Boolean readOnlyHint, Boolean destructiveHint) {
      // openWorldHint is set to false rather than left null, so equals tells it apart from a
      // decoded instance whose mask lacked bit 16.
      Boolean openWorld = Boolean.FALSE;
      this.title = null;
      this.readOnlyHint = readOnlyHint;
      this.destructiveHint = destructiveHint;
      this.idempotentHint = null;
      this.openWorldHint = openWorld;
   }
}
