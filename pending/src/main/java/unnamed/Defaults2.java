/*
 * Exposes the shared AppHelpers2.INSTANCE_2 as the interface constant defaults.
 */
package unnamed;

public interface Defaults2 {

    public final static AppHelpers2 defaults = AppHelpers2.INSTANCE_2;
}
