package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Undoes a remembered AsyncLoader's effect: the running load stops, and the key of a request the
 * form left unsaved is released by the content store.
 */
public final class LoaderDisposal implements DisposableEffectResult {
    public final AsyncLoader loader;
    public final String key;
    public final ContentKeyStore store;

    public LoaderDisposal(AsyncLoader loader, String key, ContentKeyStore store) {
        this.loader = loader;
        this.key = key;
        this.store = store;
    }

    @Override
    public final void dispose() {
        String str = this.key;
        AsyncLoader asyncLoader = this.loader;
        // reset(false) always runs. The pending request's key is released only when a
        // request is pending and key equals the cache suffix.
        asyncLoader.reset(false);
        NetworkConnectionConfig copyRequest = asyncLoader.pendingRequest;
        if (copyRequest != null && str.equals(RemoteSources.cacheSuffix())) {
            SyncUtilsKt.createStateFlowDefaults(CoroutineScopeKt.CoroutineScope(DefaultStyles.defaultStyle), null, null, new PendingKeyRelease(str, this.store, copyRequest), 3);
            return;
        }
        return;
    }
}
