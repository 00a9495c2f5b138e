package unnamed;

import org.koin.core.context.GlobalContext;

/**
 * The dependency scope of the current composition: the root scope of the started container.
 */
public abstract class ScopeProvider {
    public static ContextHolder current(Object composer) {
        return ContextHolder.of(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope());
    }

    public static ContextHolder differs(Object composer) {
        return current(composer);
    }

    public static ContextHolder contextFor(Object composer) {
        return current(composer);
    }

    public static ContextHolder rememberScope(Object composer) {
        return current(composer);
    }

    public static ContextHolder provideScope(Object composer) {
        return current(composer);
    }

    public static ContextHolder currentScope(Object composer) {
        return current(composer);
    }

    public static ContextHolder currentContext(Object composer) {
        return current(composer);
    }

    public static ContextHolder scopeOf(Object composer) {
        return current(composer);
    }
}
