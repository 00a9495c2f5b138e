package unnamed;

import org.koin.core.context.GlobalContext;

/**
 * The dependency scope of the current composition: the root scope of the started container.
 */
public final class ViewModelOwners {

    private ViewModelOwners() {
    }

    public static ContextHolder current(Object composer) {
        return ContextHolder.of(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope());
    }
}
