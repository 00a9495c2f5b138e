package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** ScopedActionRunner (the announcements' page loads) under the name the notification list's content calls it by. */
public final class SecondaryAction extends ScopedActionRunner implements NoArgAction {
    public SecondaryAction(CoroutineScope scope, PageLoader target, int kind) {
        super(scope, target, kind);
    }
}
