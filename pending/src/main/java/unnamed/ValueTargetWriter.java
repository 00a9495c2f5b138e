package unnamed;

/** Stores converted values into a map target: delegate is the converter. */
public class ValueTargetWriter {

   public Object delegate;

   public ValueTargetWriter(ValueConverter converter) {
      this.delegate = converter;
   }

   public void storeValue(ValueTarget target, String key, Object value) {
      target.getClass();
      MapTarget mapTarget = (MapTarget)target;
      ((EntryMap)mapTarget.entries).put(key, ((ValueConverter)this.delegate).convert(key, value));
   }
}
