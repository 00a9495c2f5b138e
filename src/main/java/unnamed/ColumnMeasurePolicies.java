package unnamed;

/** The column measure policy under the name the compiled Kotlin code calls. */
public final class ColumnMeasurePolicies {
   private ColumnMeasurePolicies() {
   }

   public static MeasurePolicyAdapter columnPolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
      return ColumnPolicies.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
   }
}
