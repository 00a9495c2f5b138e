package unnamed;

/**
 * Binds the token's lookup id to the only placeholder. Was ServiceCallFunction kind 20.
 */
public final class McpTokenLookupBinder implements Transformer {
   public final int kind;
   public final String cmd;

   public McpTokenLookupBinder(String cmd, int kind) {
      this.kind = kind;
      this.cmd = cmd;
   }

    @Override
    public final Object transform(Object input) {
      String cmd = this.cmd;
      UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            default:
         case 20: {
            ColumnBinder binder = (ColumnBinder)input;
            binder.getClass();
            binder.bindString(0, cmd);
            return unit;
         }
        }
    }
}
