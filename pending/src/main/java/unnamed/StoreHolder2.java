/*
 * Builds one StoreImpl at construction and exposes it as the final store.
 */
package unnamed;

public final class StoreHolder2 extends BaseStoreHolder {
   public final Store store;

   public StoreHolder2() {
      super();
      StoreImpl impl = new StoreImpl();
      this.store = impl;
   }
}
