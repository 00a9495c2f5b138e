/*
 * Adapts a PathBuilder to both StoreFactory and StoreProvider: accepted elements are appended to
 * it, and createEmpty returns a new holder around a fresh PathBuilder.
 */
package unnamed;

public final class StoreHolder implements StoreFactory, StoreProvider {
   public final PathBuilder store;

   public StoreHolder(PathBuilder store) {
      this.store = store;
   }

   @Override
   public final StoreFactory createEmpty() {
      return new StoreHolder(new PathBuilder(0, false));
   }

   @Override
   public final void accept(PathElement element) {
      this.store.add(element);
   }

   @Override
   public final PathBuilder getStore() {
      return this.store;
   }
}
