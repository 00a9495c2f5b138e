package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * One Function1 that picks its behaviour by kind; first and second are the two captured values,
 * and their types depend on kind. A kind paired with the wrong captured types fails with
 * ClassCastException when invoked. The kinds that nothing in the program constructs are in
 * SwitchLambdaOtherKinds, kept out of the build.
 */
public final class SwitchLambda implements Transformer {
    public final int kind;
    public final Object first;
    public final Object second;

    /** The step as the screens call it, the same as invoke. */
    @Override
    public final Object transform(Object param) {
        return invoke(param);
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 28: {
                CoroutineScope scope = (CoroutineScope) this.first;
                SyncManager syncManager = (SyncManager) this.second;
                DevicePermission permission = (DevicePermission) param;
                // A null dispatcher means the task runs on the scope's own context.
                Coroutines.launch(scope, null, null, new PermissionTask(syncManager, permission, null, 0), 3);
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    /**
     * General form used by every kind except 26, which has its own constructor.
     */
    public SwitchLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
