package unnamed;

/**
 * Dispatches on kind and applies cmd to input. Each kind expects its own input type, and any other
 * type fails with ClassCastException. The kinds that nothing in the program constructs are in
 * ServiceCallFunctionOtherKinds, kept out of the build.
 */
public final class ServiceCallFunction implements Transformer {
   public final int kind;
   public final String cmd;

   public ServiceCallFunction(String cmd, int kind) {
      this.kind = kind;
      this.cmd = cmd;
   }

   @Override
   public final Object transform(Object input) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      String cmd = this.cmd;
      switch (kind) {
         case 20: {
            ColumnBinder binder = (ColumnBinder)input;
            binder.getClass();
            binder.bindString(0, cmd);
            return unit;
         }
      }
      return null;
   }
}
