package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A static composition local of the tree: see {@link la3}. Its value comes from the factory
 * until a provider gives another one.
 */
public class ServiceKey extends ThemeTokenKey {
    public ServiceKey(Function0 factory) {
        super(factory, 1);
    }
}
