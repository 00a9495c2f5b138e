package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/** The file filter grid's items: one cell per filter, keyed by the filter. */
public final class FileFilterGridItems implements q65 {
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fifth;
   public final Object fourth;

   /** The filters, the navigator, the scope, the store and the notifier. */
   public FileFilterGridItems(Object first, Object second, Object third, Object fourth, Object fifth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final Object h(Object arg) {
      Unit unit = Unit.INSTANCE;
      {
         CacheList filters = (CacheList) this.first;
         Context3 context = (Context3) this.second;
         CoroutineScope scope = (CoroutineScope) this.third;
         FileFilterStore store = (FileFilterStore) this.fourth;
         Notifier notifier = (Notifier) this.fifth;
         ComposerScope builder = (ComposerScope) arg;
         FilterKeyFactory keyFactory = new FilterKeyFactory(5);
         int size = filters.size();
         IndexedItemFunction keyLambda = new IndexedItemFunction(keyFactory, filters);
         IndexedItemFunction typeLambda = new IndexedItemFunction(new NoContentType(), filters);
         FileFilterRow content = new FileFilterRow(filters, filters, context, scope, store, notifier);
         builder.renderItems(size, keyLambda, typeLambda, content);
         return unit;
      }
   }
}
