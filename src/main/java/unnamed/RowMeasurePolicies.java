package unnamed;

/** The row measure policy under the name the compiled Kotlin code calls. */
public final class RowMeasurePolicies {
   private RowMeasurePolicies() {
   }

   public static MeasurePolicyAdapter rowPolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
      return RowPolicies.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
   }
}
