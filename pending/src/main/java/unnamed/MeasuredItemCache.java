package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The measured items of each index, cached by index: delegate is the cache. */
public class MeasuredItemCache {

   public Object delegate;

   public MeasuredItemCache() {
      // reads the shared default so its holder is initialized before a new cache is made
      IntKeyedCache sharedDefault = CacheDefaults.EMPTY;
      this.delegate = new IntKeyedCache();
   }

   /**
    * The cache key is index alone, so once an index is cached, later constraints are ignored.
    */
   public List buildCodecList(ItemSource source, int index, long constraints) {
      IntKeyedCache cache = (IntKeyedCache)this.delegate;
      List cached = (List)cache.get(index);
      if(cached != null) {
         return cached;
      }

      List items = source.getItems(index);
      int size = items.size();
      ArrayList results = new ArrayList(size);

      for(int position = 0; position < size; ++position) {
         results.add(((MeasureTarget)items.get(position)).measure(constraints));
      }

      cache.put(index, results);
      return results;
   }
}
