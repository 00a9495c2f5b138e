package unnamed;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

/**
 * Starts the app's dependency container and registers it as the global one, so the screens'
 * lookups find it; koin is the started container.
 */
public final class KoinStarter extends KoinDispatcher {
    public final Container koin;

    public KoinStarter() {
        super(KoinApplication.Companion.init());
        GlobalContext.INSTANCE.startKoin(this.application);
        this.koin = new Container(this.application.getKoin());
    }

    public static final class Container {
        public final Koin koin;
        public final Registry scopeRegistry;
        public final ContextHolder rootScope;

        public Container(Koin koin) {
            this.koin = koin;
            this.rootScope = ContextHolder.of(koin.getScopeRegistry().getRootScope());
            this.scopeRegistry = new Registry(this.rootScope);
        }

        public final void createEagerInstances() {
            this.koin.createEagerInstances();
        }
    }

    public static final class Registry {
        public final ContextHolder rootScope;

        public Registry(ContextHolder rootScope) {
            this.rootScope = rootScope;
        }
    }
}
