/*
 * Holds twelve attribute ids in a fixed order; code that reads results by position relies on that
 * order.
 */
package unnamed;

public abstract class ThemeAttrs {
   public static final int[] attrs = new int[]{
      16842948, 16842987, 16842993, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903772, 2130904122, 2130904198, 2130904219
   };
}
