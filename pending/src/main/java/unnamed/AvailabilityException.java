/*
 * Wraps an Availability value in a checked exception, keeping the value in a public field and
 * building the message from it.
 */
package unnamed;

public final class AvailabilityException extends Exception {
   public final Availability availability;

   public AvailabilityException(Availability availability) {
      super(messageFor(availability));
      this.availability = availability;
   }

   private static String messageFor(Availability availability) {
      // Chooses by ordinal, so reordering the Availability constants changes which message each
      // one gets; any ordinal above 3 goes to Unreachable instead.
      switch (availability.ordinal()) {
         case 0:
            return "Storage operation is unavailable";
         case 1:
            return "Storage account has insufficient permission";
         case 2:
            return "Storage account requires authorization";
         case 3:
            return "Storage backend does not support this operation";
         default:
            Unreachable.noBranchMatched();
            throw null;
      }
   }
}
