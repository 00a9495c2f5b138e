/*
 * Sets DEFAULT_VALUE to zero at class initialization and builds an IntState of zero that is not
 * kept.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new IntState(0);
    }
}
