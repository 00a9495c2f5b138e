/*
 * Holds one static ThemeTokenKey built from a new Holder1(10) and 0.
 */
package unnamed;

public abstract class Holder3 {

   public static final ThemeTokenKey
   SERIALIZER_POOL = new ThemeTokenKey(new Holder1(10), 0);

}
