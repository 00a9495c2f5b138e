/*
 * Holds one shared instance in INSTANCE, created at class initialisation, plus a static
 * instanceCount.
 */
package unnamed;

public final class SharedStateHolder {
    public static int instanceCount;
    public static final SharedStateHolder INSTANCE;

    static {
        SharedStateHolder stateHolder = new SharedStateHolder();
        INSTANCE = stateHolder;
    }
}
