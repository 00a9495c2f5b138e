package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * One row of the share history list: the record at the item's index, its remove action and its
 * detail action (ScreenContentLambda2 variant 3 before).
 */
public final class ShareHistoryRow implements kotlin.jvm.functions.Function4 {
    public final int variant;
    public final Object items;
    public final Object scope;
    public final Object selected;
    public final Object navigator;
    public final MutableScreenState state;
    public final Object expanded;
    public final Object enabled;
    public final Object handler;
    public final Object actions;
    public final Object callbacks;

    /**
     * This builds variant 3, the share history list; handler, actions and callbacks hold state
     * holders here.
     */
    public ShareHistoryRow(List items, CoroutineScope scope, ShareHistoryStore selected, Notifier navigator, MutableScreenState state, MutableScreenState expanded, MutableScreenState enabled, MutableScreenState handler, MutableScreenState actions, MutableScreenState callbacks) {
        variant = 3;
        this.items = items;
        this.scope = scope;
        this.selected = selected;
        this.navigator = navigator;
        this.state = state;
        this.expanded = expanded;
        this.enabled = enabled;
        this.handler = handler;
        this.actions = actions;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object receiver, Object second, Object composerArg, Object changedArg) {
        int variant = this.variant;
        MutableScreenState state = this.state;
        UnitValue unit = UnitValue.INSTANCE;
        Object items = this.items;
        // empty is the marker each remember step compares against. When the stored value is this
        // marker, the callback is built on that pass even if no input reports a change.
        Object empty = ag1.a;
        Object actions = this.actions;
        Object enabled = this.enabled;
        Object callbacks = this.callbacks;
        Object expanded = this.expanded;
        Object navigator = this.navigator;
        Object handler = this.handler;
        Object selected = this.selected;
        Object scope = this.scope;
        {
                    ci6 itemScope = (ci6) receiver;
                    int index = ((Number) second).intValue();
                    dg1 rawComposer = (dg1) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (((l95) rawComposer).g(itemScope) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= ((l95) rawComposer).e(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (dirty & 0x93) != 146;
                    l95 composer = (l95) rawComposer;
                    if (composer.V(dirty & 1, shouldCompose)) {
                        // Each row is one ShareHistoryRecord from items, and both of its callbacks
                        // depend on that entry.
                        ShareHistoryRecord entry = (ShareHistoryRecord) ((List) items).get(index);
                        composer.e0(-982884162);
                        boolean openInputsChanged = composer.i((CoroutineScope) scope) | composer.i((ShareHistoryStore) selected) | composer.i(entry);
                        Object openRemembered = composer.Q();
                        if (openInputsChanged || openRemembered == empty) {
                            CoroutineScope coroutineScope = (CoroutineScope) scope;
                            Notifier notifier = (Notifier) navigator;
                            ShareHistoryStore historyStore = (ShareHistoryStore) selected;
                            MutableScreenState expandedState = (MutableScreenState) expanded;
                            MutableScreenState enabledState = (MutableScreenState) enabled;
                            MutableScreenState handlerState = (MutableScreenState) handler;
                            MutableScreenState currentState = this.state;
                            openRemembered = new ShareHistoryItemAction(coroutineScope, notifier, historyStore, entry, currentState, expandedState, enabledState, handlerState);
                            composer.o0(openRemembered);
                        }
                        ActionCallback onOpen = (ActionCallback) openRemembered;
                        boolean entryChanged = composer.i(entry);
                        Object menuRemembered = composer.Q();
                        if (entryChanged || menuRemembered == empty) {
                            MutableScreenState actionsState = (MutableScreenState) actions;
                            MutableScreenState callbacksState = (MutableScreenState) callbacks;
                            // The menu callback is rebuilt only when the entry changes; the two
                            // state holders are kept from the first build.
                            menuRemembered = new SyncEditActions(entry, actionsState, callbacksState, 9);
                            composer.o0(menuRemembered);
                        }
                        ShareHistoryViews.historyItem(entry, onOpen, (ActionCallback) menuRemembered, null, composer, 0);
                        composer.r(false);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
    }
}
