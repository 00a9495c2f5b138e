/*
 * Implementations report themselves disabled unless they override isEnabled.
 */
package unnamed;

public interface ToggleableSource extends SourceBase {
    @Override
    default boolean isEnabled() {
        return false;
    }
}
