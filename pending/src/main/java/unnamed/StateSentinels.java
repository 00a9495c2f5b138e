/*
 * Provides three shared Sentinel instances labelled NULL, UNINITIALIZED and DONE, all built with
 * 27.
 */
package unnamed;

public abstract class StateSentinels {

    public static final Sentinel nullSentinel = new Sentinel("NULL", 27);
    public static final Sentinel uninitializedSentinel = new Sentinel("UNINITIALIZED", 27);
    public static final Sentinel doneSentinel = new Sentinel("DONE", 27);

}
