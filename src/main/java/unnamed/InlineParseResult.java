/*
 * Immutable result of an inline parse. It pairs the parsed segments with the count of characters
 * inspected, and it supports value equality, hashing and a readable string.
 */
package unnamed;

import java.util.List;

public final class InlineParseResult {
   public final int inspectedCharacters;
   public final List segments;

   public InlineParseResult(int inspectedCharacters, List segments) {
      this.segments = segments;
      this.inspectedCharacters = inspectedCharacters;
   }

   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof InlineParseResult) {
            InlineParseResult result = (InlineParseResult)other;
            // Two results are equal only when both the segment lists and the counts match.
            // segments must not be null, since equals and hashCode call methods on it.
            if(!this.segments.equals(result.segments) || this.inspectedCharacters != result.inspectedCharacters) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // For example, 5 inspected characters and a segment list whose hash is 2 give 5 + 2 * 31 =
      // 67.
      return Integer.hashCode(this.inspectedCharacters) + this.segments.hashCode() * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("InlineParseResult(segments=");
      builder.append(this.segments);
      builder.append(", inspectedCharacters=");
      builder.append(this.inspectedCharacters);
      builder.append(")");
      return builder.toString();
   }
}
