/*
 * Holds one shared color constant, built from a hex string when the class loads.
 */
package unnamed;

public abstract class Colors {
    public static final Constants DefaultColor;

    static {
        DefaultColor = AppHelpers2.hexToBytes("000000ffff");
    }

}
