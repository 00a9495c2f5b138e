/*
 * Configures a scope by calling its set with 8 and a null value.
 */
package unnamed;

public final class ConfigureAction extends ConfigureBase {
    @Override
    public final void apply(ConfigureScope scope) {
        scope.set(8, null);
    }
}
