package unnamed;

/**
 * A kotlinx MutableStateFlow seen under the name updateState for setting (or compare-and-set)
 * its value.
 */
public interface MutableStateCell extends bwa {

   default boolean updateState(Object expected, Object value) {
      return o(expected, value);
   }

   /** The same as updateState: a null expected value sets the value outright. */
   default boolean update(Object expected, Object value) {
      return o(expected, value);
   }

   /** Sets the value. */
   default void assign(Object value) {
      setValue(value);
   }
}
