/*
 * Holds a repeat interval and a flex interval in milliseconds. Equality, hashing and the text form
 * are all built from both fields.
 */
package unnamed;

public final class PeriodicityInfo {
   public final long repeatIntervalMillis;
   public final long flexIntervalMillis;

   public PeriodicityInfo(long repeatIntervalMillis, long flexIntervalMillis) {
      this.repeatIntervalMillis = repeatIntervalMillis;
      this.flexIntervalMillis = flexIntervalMillis;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && PeriodicityInfo.class.equals(obj.getClass())) {
         PeriodicityInfo objCast = (PeriodicityInfo) obj;
         // Both intervals must match exactly; there is no tolerance.
         if (objCast.repeatIntervalMillis == this.repeatIntervalMillis && objCast.flexIntervalMillis == this.flexIntervalMillis) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // For example, intervals 1000 and 0 give Long.hashCode(1000) = 1000, times 31 is 31000, plus
      // Long.hashCode(0) = 0 gives 31000.
      int result = Long.hashCode(this.repeatIntervalMillis);
      result = result * 31 + Long.hashCode(this.flexIntervalMillis);
      return result;
   }

   @Override
   public final String toString() {
      return "PeriodicityInfo{repeatIntervalMillis=" + this.repeatIntervalMillis + ", flexIntervalMillis=" + this.flexIntervalMillis + "}";
   }
}
