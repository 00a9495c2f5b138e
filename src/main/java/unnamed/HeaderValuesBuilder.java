package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Header values being built up: delegate is the map from each name to its list of values.
 */
public class HeaderValuesBuilder implements MultiMap {

   public Object delegate;

   public HeaderValuesBuilder(Map values) {
      this.delegate = values;
   }

   public void checkKey(String key) {
      // getClass is called only to throw NullPointerException on null.
      key.getClass();
   }

   public void checkNotNull(String value) {
      value.getClass();
   }

   public void clear() {
      ((Map)this.delegate).clear();
   }

   @Override
   public Set entries() {
      // The set is a read-only live view, so later map changes show through it.
      Set entrySet = ((Map)this.delegate).entrySet();
      entrySet.getClass();
      Set readOnly = Collections.unmodifiableSet(entrySet);
      readOnly.getClass();
      return readOnly;
   }

   @Override
   public void appendAll(String key, Iterable values) {
      key.getClass();
      values.getClass();
      List list = this.getOrCreateList(key);

      for(String value : (Iterable<String>)values) {
         this.checkNotNull(value);
      }

      ListHelpers.addAll(list, values);
   }

   public void add(String key, String value) {
      key.getClass();
      value.getClass();
      this.checkNotNull(value);
      this.getOrCreateList(key).add(value);
   }

   public List getOrCreateList(String key) {
      // The key is checked only when a new list is inserted.
      Map map = (Map)this.delegate;
      List list = (List)map.get(key);
      if(list == null) {
         list = new ArrayList();
         this.checkKey(key);
         map.put(key, list);
      }

      return list;
   }

   /**
    * Returns null when the key is absent.
    */
   public List getValues(String key) {
      key.getClass();
      return (List)((Map)this.delegate).get(key);
   }

   /**
    * Replaces every value for the key with this one, and checks the value before the list is
    * touched.
    */
   public void set(String key, String value) {
      value.getClass();
      this.checkNotNull(value);
      List list = this.getOrCreateList(key);
      list.clear();
      list.add(value);
   }

   /**
    * Returns null when the key is absent or its list is empty.
    */
   public String getFirstValue(String key) {
      List values = this.getValues(key);
      String first;
      if(values != null) {
         first = (String)CollectionsKt.firstOrNull(values);
      } else {
         first = null;
      }

      return first;
   }
}
