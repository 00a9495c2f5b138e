/*
 * Resumption state for DataLoader.loadData. invokeSuspend stores the resumed result in data, sets
 * the top bit of label, and calls loadData again with null arguments and this object.
 */
package unnamed;

public final class DataLoadContinuation extends ContinuationImpl {
   public Object data;
   public int label;
   public Store2 store;
   public Session scope;
   public Repository blockId;

   public DataLoadContinuation(ContinuationCallback $completion) {
      super($completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.data = $result;
      this.label |= -2147483648;
      return DataLoader.loadData(null, null, null, null, null, this);
   }
}
