package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * One dispose handle covers several teardown variants, chosen by kind. target, key and extra are
 * cast per kind, so passing the wrong types to a constructor fails with ClassCastException only
 * when dispose runs.
 */
public final class PlanNode implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object key;
    public final Object extra;

    // the kind 4 constructor: see PlanNodeOtherKinds

    public PlanNode(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.key = obj2;
        this.extra = obj3;
    }

    @Override
    public final void dispose() {
        Object obj = this.extra;
        Object obj2 = this.key;
        Object obj3 = this.target;
        switch (this.kind) {
            case 6:
                String str = (String) obj2;
                AsyncLoader asyncLoader = (AsyncLoader) obj3;
                // reset(false) always runs. The pending request's key is released only when a
                // request is pending and key equals the cache suffix.
                asyncLoader.reset(false);
                NetworkConnectionConfig copyRequest = asyncLoader.pendingRequest;
                if (copyRequest != null && str.equals(RemoteSources.cacheSuffix())) {
                    SyncUtilsKt.createStateFlowDefaults(CoroutineScopeKt.CoroutineScope(DefaultStyles.defaultStyle), null, null, new SuspendLambdaImpl(str, (ContentKeyStore) obj, copyRequest, null, 20), 3);
                    return;
                }
                return;
            // kinds 0 to 5 and the default: see PlanNodeOtherKinds
            default:
                throw new IllegalArgumentException("No disposal of kind " + this.kind);
        }
    }
}
