/*
 * Sets DEFAULT_FLAGS to zero and calls FlagSetup.apply once when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        FlagSetup.apply(0, 0, 0, 0, 5);
    }
}
