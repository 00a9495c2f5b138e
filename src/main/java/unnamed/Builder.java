/*
 * Builder whose Supplier.get delegates to build, so any Builder can be passed where a Supplier is
 * expected.
 */
package unnamed;

import java.util.function.Supplier;

public interface Builder<T> extends Supplier<T> {
    T build();

    @Override
    default T get() {
        return build();
    }
}
