package unnamed;

/**
 * Binds the device id to the only placeholder of a statement on one device's row. Was DatabaseAction kind 8, 14, 15.
 */
public final class DeviceIdBinder implements Transformer {
   public final String argument;
   public final int kind;

   public DeviceIdBinder(String argument, int kind) {
      this.argument = argument;
      this.kind = kind;
   }

    @Override
    public final Object transform(Object item) {

        switch (this.kind) {
            default:
            case 8: {
               ColumnBinder binder = (ColumnBinder) item;
               binder.getClass();
               // Cases 8 to 15 (except 13) bind only argument, at index 0.
               binder.bindString(0, this.argument);
               return UnitValue.INSTANCE;
            }
            case 14: {
               ColumnBinder binder = (ColumnBinder) item;
               binder.getClass();
               binder.bindString(0, this.argument);
               return UnitValue.INSTANCE;
            }
            case 15: {
               ColumnBinder binder = (ColumnBinder) item;
               binder.getClass();
               binder.bindString(0, this.argument);
               return UnitValue.INSTANCE;
            }
        }
    }
}
