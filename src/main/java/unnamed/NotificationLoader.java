/*
 * Opens a notification by key. It finds the entry whose id equals the key's absolute hash and
 * marks it read if needed. It clears the path state if that state still holds the key. It then
 * either dispatches the entry through SyncFinalizer, or switches the screen to its Local tab and
 * selects the entry. invoke uses create to build a fresh copy bound to the given continuation,
 * then runs invokeSuspend on it once with UnitValue.INSTANCE. The Object fields hold a different
 * type in each mode, as their comments list, and each use casts them to match.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.main.NotificationScreen;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class NotificationLoader extends SuspendLambda implements Function2, SuspendBiFunction {
    public final int mode;
    public final Object key; // String or CacheList
    public final Object state; // FileSystemPaths or Map
    public final Object repository; // Context3 or ContentPath
    public final Object screen; // List or NotificationScreen
    public final Object callback; // CacheSpec or MutableScreenState
    public final MutableScreenState isVisible;
    public final MutableScreenState isLocal;

    // mode 0's constructor: see NotificationLoaderOtherKinds

    public NotificationLoader(String key, FileSystemPaths paths, Context3 context, NotificationScreen screen, MutableScreenState isVisible, MutableScreenState isLocal, MutableScreenState callbackState, ContinuationCallback continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.mode = 1;
        this.key = key;
        this.state = paths;
        this.repository = context;
        this.screen = screen;
        this.isVisible = isVisible;
        this.isLocal = isLocal;
        this.callback = callbackState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            // mode 0: see NotificationLoaderOtherKinds
            default: {
                Context3 context = (Context3) this.repository;
                FileSystemPaths paths = (FileSystemPaths) this.state;
                androidx.compose.runtime.MutableState pathState = paths.pathState;

                ResultKt.ensureSuccess(result);

                // Nothing happens while isVisible holds false; the stored value must be a Boolean,
                // or the cast throws.
                if (!((Boolean) this.isVisible.getValue()).booleanValue()) {
                    return UnitValue.INSTANCE;
                }

                String key = (String) this.key;

                if (key == null) {
                    return UnitValue.INSTANCE;
                }

                // Notification ids are the absolute hash of the key
                int keyHash = key.hashCode();

                // The hash is widened to long. Math.abs(Integer.MIN_VALUE) stays negative, so that
                // hash maps to id 0; otherwise a hash of -42 gives id 42.
                long targetId = (keyHash == Integer.MIN_VALUE) ? 0L : (long) Math.abs(keyHash);

                // This is a linear scan that stops at the first entry with a matching id. If no
                // entry matches, matchingEntry is null when the loop ends. The iterator must be a
                // ListIteratorImpl, or the cast inside the loop throws.
                ListIterator iterator = paths.entries.listIterator();

                Object matchingEntry;

                while (true) {
                    ListIteratorImpl listIteratorImpl = (ListIteratorImpl) iterator;

                    if (!listIteratorImpl.hasNext()) {
                        matchingEntry = null;
                        break;
                    }

                    matchingEntry = listIteratorImpl.next();

                    if (((NotificationData) matchingEntry).id == targetId) {
                        break;
                    }
                }

                NotificationData data = (NotificationData) matchingEntry;

                if (data == null)
                    return UnitValue.INSTANCE;

                long dataId = data.id;
                // Entries that are already read skip markRead.
                if (!data.isRead)
                    paths.markRead(dataId);

                // The path state is cleared only while it still names this key, so a path set for
                // a different notification is left alone.
                if (ColorUtils.nullSafeEquals((String) pathState.getValue(), key)) {
                    pathState.setValue(null);
                }

                // Pending entries are dispatched at once, whatever isLocal holds.
                if (SyncFinalizer.isPending(data)) {
                    SyncFinalizer.dispatch(context, data);
                    return UnitValue.INSTANCE;
                }

                // In local mode the entry is shown in-app and not dispatched: the screen switches
                // to the Local tab and a SelectedItem carrying the entry's id is published to the
                // callback state.
                if ((Boolean) isLocal.getValue()) {
                    NotificationScreen notifScreen = (NotificationScreen) this.screen;
                    notifScreen.selectedTab.setValue(ScreenState.Local);
                    MutableScreenState itemState = (MutableScreenState) this.callback;
                    itemState.setValue(new SelectedItem(dataId));
                    return UnitValue.INSTANCE;
                }

                // Entries that are neither pending nor local get the same dispatch as pending
                // ones.
                SyncFinalizer.dispatch(context, data);
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuation) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        // The continuation goes through CompletionBridge.of before it is bound to the new
        // instance.
        ContinuationCallback cont = (ContinuationCallback) CompletionBridge.of(continuation);

        ((NotificationLoader) create(cont, scope)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback continuation, Object value) {
        switch (this.mode) {
            // mode 0: see NotificationLoaderOtherKinds
            default: {
                String key = (String) this.key;
                FileSystemPaths paths = (FileSystemPaths) this.state;
                Context3 context = (Context3) this.repository;
                NotificationScreen screen = (NotificationScreen) this.screen;
                MutableScreenState callbackState = (MutableScreenState) this.callback;

                // Copies each captured value into a new loader, which the constructor fixes to
                // mode 1, bound to the given continuation.
                return new NotificationLoader(key, paths, context, screen, this.isVisible, this.isLocal, callbackState, continuation);
            }
        }
    }
}
