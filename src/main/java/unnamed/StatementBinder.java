/*
 * Binds parameters for several prepared statements, with the variant field choosing which.
 * Variants 0 and 1 bind a work-spec id, category and status names and a timestamp, all set through
 * the five-argument constructors. Variants 5 and 14 bind only what the two-argument constructor
 * stored in argument. Every variant returns UnitValue.INSTANCE after binding.
 */
package unnamed;

public final class StatementBinder implements Transformer {
   public final int variant;
   public final DeviceDatabaseQueries workSpec;
   public final ClientType status;
   public final String workSpecId;
   public final ClientRepo category;
   public final Long timestamp;
   /** What variants 5 and 14 bind: a message lookup, or a row id. */
   public Object argument;

   /**
    * Variant 5 binds the peer device id, message id and direction of a message lookup; variant 14
    * binds a row id.
    */
   public StatementBinder(int variant, Object argument) {
      super();
      this.variant = variant;
      this.argument = argument;
      this.workSpec = null;
      this.status = null;
      this.workSpecId = null;
      this.category = null;
      this.timestamp = null;
   }

   /**
    * Creates variant 1, which transform handles in its default branch.
    */
   public StatementBinder(DeviceDatabaseQueries workSpec, ClientType status, String workSpecId, ClientRepo category, Long timestamp) {
      super();
      this.variant = 1;
      this.workSpec = workSpec;
      this.status = status;
      this.workSpecId = workSpecId;
      this.category = category;
      this.timestamp = timestamp;
   }

   @Override
   public final Object transform(Object item) {
      switch (this.variant) {
         case 0: {
            ColumnBinder binder = (ColumnBinder) item;
            Object database = this.workSpec.argument;
            this.category.getClass();
            // Positions 0 to 3 take category, timestamp, id and status in that order, unlike the
            // default branch.
            binder.bindString(0, this.category.name());
            binder.bindLong(1, this.timestamp);
            binder.bindString(2, this.workSpecId);
            this.status.getClass();
            binder.bindString(3, this.status.name());
            return UnitValue.INSTANCE;
         }
         case 5: {
            ColumnBinder binder = (ColumnBinder) item;
            DatabaseQuery query = (DatabaseQuery) this.argument;
            binder.bindString(0, query.path);
            binder.bindString(1, (String) query.extraArg);
            binder.bindString(2, (String) query.protocolArg);
            return UnitValue.INSTANCE;
         }
         case 14:
            ((ColumnBinder) item).bindLong(0, (Long) this.argument);
            return UnitValue.INSTANCE;
         // Handles variant 1 and any other variant without its own case. It reads workSpec,
         // status, workSpecId and category, so it needs an instance from the five-argument
         // constructor.
         default: {
            ColumnBinder binder = (ColumnBinder) item;
            Object database = this.workSpec.argument;
            this.status.getClass();
            String statusName = this.status.name();
            String id = this.workSpecId;
            // Binds six positions: the id at 0 and 2 and the status name at 3 and 4, so the
            // statement uses each of them twice, with category at 1 and timestamp at 5.
            binder.bindString(0, id);
            this.category.getClass();
            binder.bindString(1, this.category.name());
            binder.bindString(2, id);
            binder.bindString(3, statusName);
            binder.bindString(4, statusName);
            binder.bindLong(5, this.timestamp);
            return UnitValue.INSTANCE;
         }
      }
   }

   /**
    * Creates variant 0; argument stays null.
    */
   public StatementBinder(DeviceDatabaseQueries workSpec, ClientRepo category, Long timestamp, String workSpecId, ClientType status) {
      super();
      this.variant = 0;
      this.workSpec = workSpec;
      this.category = category;
      this.timestamp = timestamp;
      this.workSpecId = workSpecId;
      this.status = status;
   }
}
