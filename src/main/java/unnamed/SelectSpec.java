package unnamed;

/**
 * The reference to the path preference row constructor that the path preference query was compiled with; the rows are read by RowMapper.
 */
public final class SelectSpec {
   public static final SelectSpec INSTANCE = new SelectSpec();

   private SelectSpec() {
   }
}
