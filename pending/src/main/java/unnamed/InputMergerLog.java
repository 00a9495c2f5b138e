/*
 * Holds the prefixed logging tag for the InputMerger component.
 */
package unnamed;

public abstract class InputMergerLog {
   public static final String TAG = Logging.tagWithPrefix("InputMerger");
}
