/*
 * Immutable filter choice made of a type, a platform and optional start and end times in epoch
 * seconds, any of which may be null. copy$default derives a changed copy, countNonNullFields
 * reports how many filters are active, and equals and hashCode compare all four fields with nulls
 * treated as equal.
 */
package unnamed;

public final class FeedbackTicketFilterSelection {
   public final String type;
   public final String platform;
   public final Long startTimeEpochSeconds;
   public final Long endTimeEpochSeconds;

   /**
    * Any argument may be null; nothing is checked.
    */
   public FeedbackTicketFilterSelection(String type, String platform, Long startTimeEpochSeconds, Long endTimeEpochSeconds) {
      super();
      this.type = type;
      this.platform = platform;
      this.startTimeEpochSeconds = startTimeEpochSeconds;
      this.endTimeEpochSeconds = endTimeEpochSeconds;
   }

   // set bits in mask take the value from source instead of the argument; bit 8 alone keeps the end time
   public static FeedbackTicketFilterSelection copy$default(FeedbackTicketFilterSelection source, String type, String platform, Long startTimeEpochSeconds, int mask) {
      String newType = type;
      if ((mask & 1) != 0) {
         newType = source.type;
      }

      String newPlatform = platform;
      if ((mask & 2) != 0) {
         newPlatform = source.platform;
      }

      Long newStart = startTimeEpochSeconds;
      if ((mask & 4) != 0) {
         newStart = source.startTimeEpochSeconds;
      }

      // There is no end-time argument, so without bit 8 the copy's end time is null. Example: mask
      // 14 with type "bug" keeps type "bug" and takes platform, start and end from source.
      return new FeedbackTicketFilterSelection(newType, newPlatform, newStart, (mask & 8) != 0 ? source.endTimeEpochSeconds : null);
   }

   // both time bounds together count as one active filter
   public final int countNonNullFields() {
      String time;
      if (this.startTimeEpochSeconds == null && this.endTimeEpochSeconds == null) {
         time = null;
      } else {
         time = "time";
      }

      // listOfNotNull drops the nulls, so the count runs from 0 to 3; a selection with only a type
      // and a start time counts 2.
      return Arrays2.listOfNotNull(new String[]{this.type, this.platform, time}).size();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FeedbackTicketFilterSelection)) {
         return false;
      } else {
         FeedbackTicketFilterSelection selection = (FeedbackTicketFilterSelection)other;
         // Fields are compared in declaration order, stopping at the first mismatch.
         if (!Equality.nullSafeEquals(this.type, selection.type)) {
            return false;
         } else if (!Equality.nullSafeEquals(this.platform, selection.platform)) {
            return false;
         } else if (!Equality.nullSafeEquals(this.startTimeEpochSeconds, selection.startTimeEpochSeconds)) {
            return false;
         } else {
            return Equality.nullSafeEquals(this.endTimeEpochSeconds, selection.endTimeEpochSeconds);
         }
      }
   }

   @Override
   public int hashCode() {
      // Null fields hash to 0, and the four hashes combine by multiplying by 31 and adding in
      // field order, so equal selections hash equally.
      int endHash = 0;
      int typeHash;
      if (this.type == null) {
         typeHash = 0;
      } else {
         typeHash = this.type.hashCode();
      }

      int platformHash;
      if (this.platform == null) {
         platformHash = 0;
      } else {
         platformHash = this.platform.hashCode();
      }

      int startHash;
      if (this.startTimeEpochSeconds == null) {
         startHash = 0;
      } else {
         startHash = this.startTimeEpochSeconds.hashCode();
      }

      if (this.endTimeEpochSeconds != null) {
         endHash = this.endTimeEpochSeconds.hashCode();
      }

      return ((typeHash * 31 + platformHash) * 31 + startHash) * 31 + endHash;
   }

   @Override
   public String toString() {
      return "FeedbackTicketFilterSelection(type=" + this.type + ", platform=" + this.platform + ", startTimeEpochSeconds=" + this.startTimeEpochSeconds + ", endTimeEpochSeconds=" + this.endTimeEpochSeconds + ")";
   }
}
