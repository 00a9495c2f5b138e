package unnamed;

/** Stores converted values into a map target: delegate is the converter. */
public class ValueTargetWriter {

   public Object delegate;

   public ValueTargetWriter(ValueConverter converter) {
      this.delegate = converter;
   }

   // BaseSession2's storeValue, which nothing calls: the built ValueConverter is a one-argument Transformer
   // with no convert(key, value), and ValueTarget, MapTarget and EntryMap are named in no other file (README).
   public void storeValue(ValueTarget target, String key, Object value) {
      target.getClass();
      MapTarget mapTarget = (MapTarget)target;
      ((EntryMap)mapTarget.entries).put(key, ((ValueConverter)this.delegate).convert(key, value));
   }
}
