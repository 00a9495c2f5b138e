/*
 * getKey, getValue and setValue each call checkForComodification before touching the builder's
 * arrays, so the exception comes on the first access after any change. setValue also requires the
 * builder to be mutable and creates valuesArray when it is first needed.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;

import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * Entry view of one slot in MapBuilder's parallel key and value arrays. It stays usable
 * only while the map's modCount is unchanged.
 */
public final class MapEntry implements Map.Entry, MutableEntryMarker {
   public final MapBuilder map;
   public final int index;
   public final int expectedModCount;

   public MapEntry(MapBuilder map, int index) {
      super();
      this.map = map;
      this.index = index;
      // Captured once and never updated here, so an entry stays unusable once the map has changed.
      this.expectedModCount = map.modCount;
   }

   public final void checkForComodification() {
      if (this.map.modCount != this.expectedModCount) {
         throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Follows the Map.Entry contract: any entry with an equal key and an equal value matches,
      // whatever its class.
      if (other instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)other;
         if (Equality.areEqual(entry.getKey(), this.getKey()) && Equality.areEqual(entry.getValue(), this.getValue())) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Object getKey() {
      this.checkForComodification();
      return this.map.keysArray[this.index];
   }

   @Override
   public final Object getValue() {
      this.checkForComodification();
      Object[] values = this.map.valuesArray;
      values.getClass();
      return values[this.index];
   }

   @Override
   public final int hashCode() {
      Object key = this.getKey();
      int hash = key != null ? key.hashCode() : 0;
      Object value = this.getValue();
      // Returns the key hash XOR the value hash, using 0 for null, as Map.Entry requires, so it
      // agrees with equals.
      return hash ^ (value != null ? value.hashCode() : 0);
   }

   @Override
   public final Object setValue(Object newValue) {
      this.checkForComodification();
      MapBuilder builder = this.map;
      builder.checkIsMutable();
      Object[] values = builder.valuesArray;
      // The values array is allocated lazily on the first write.
      if (values == null) {
         int length = builder.keysArray.length;
         if (length < 0) {
            Logger4.illegalArgument("capacity must be non-negative.");
            return null;
         }

         values = new Object[length];
         builder.valuesArray = values;
      }

      int index = this.index;
      Object previous = values[index];
      values[index] = newValue;
      return previous;
   }

   @Override
   public final String toString() {
      return this.getKey() + "=" + this.getValue();
   }
}
