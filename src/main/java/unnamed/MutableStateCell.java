package unnamed;

/**
 * A kotlinx MutableStateFlow seen under the name updateState for setting (or compare-and-set)
 * its value.
 */
public interface MutableStateCell extends bwa {

   default boolean updateState(Object expected, Object value) {
      return o(expected, value);
   }
}
