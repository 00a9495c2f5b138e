package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

import org.koin.core.scope.Scope;
import org.koin.core.scope.ScopeCallback;

/**
 * The dependency scope handed to the screens. There is one holder per container scope, so a
 * remembered value keyed on the holder stays valid while the scope lives.
 */
public final class ContextHolder extends h0a {
    private static final Map<Scope, ContextHolder> holders = new WeakHashMap<>();

    private ContextHolder(Scope scope) {
        super(scope);
    }

    public static ContextHolder of(Scope scope) {
        synchronized (holders) {
            ContextHolder holder = holders.get(scope);
            if (holder == null) {
                holder = new ContextHolder(scope);
                holders.put(scope, holder);
                scope.registerCallback(new ScopeCallback() {
                    @Override
                    public void onScopeClose(Scope closed) {
                        synchronized (holders) {
                            holders.remove(closed);
                        }
                    }
                });
            }
            return holder;
        }
    }
}
