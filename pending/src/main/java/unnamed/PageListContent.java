/*
 * Draws a page list with an optional sheet as composable content. invoke takes a content scope, a
 * composer and a change bitmask, and does nothing more when V refuses the pass. Otherwise it
 * remembers a PageListItems builder keyed on the list inputs and hands it to PolicyChecker.a.
 * While visibleState holds true it also draws a sheet through Sect409Arithmetic.a. The sheet's
 * dismiss action and its SheetContent both get visibleState, so that one state both shows and
 * hides the sheet.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * All inputs are captured once in final fields, but the MutableScreenState fields are read or
 * passed on at each invocation, so their current values, not captured copies, drive the output.
 */
public final class PageListContent implements ContentFunction2 {
    public final CacheList pages;
    public final List items;
    public final CoroutineScope scope;
    public final StorageRepository repository;
    public final Context3 context;
    public final DeviceConnectionManager connectionManager;
    public final NetworkStore store;
    public final Notifier navigator;
    public final MutableScreenState visibleState;
    public final int columns;
    public final MutableScreenState expandedState;
    public final MutableScreenState selectionState;
    public final MutableScreenState scrollState;
    public final MutableScreenState dragState;
    public final CacheList filters;

    public PageListContent(CacheList pagesFlow, List fileGroups, CoroutineScope scope, StorageRepository repository, Context3 context, DeviceConnectionManager connectionManager, NetworkStore store, Notifier navigator, MutableScreenState visibleState, int columns, MutableScreenState expandedState, MutableScreenState selectionState, MutableScreenState scrollState, MutableScreenState dragState, CacheList filtersFlow) {
        this.pages = pagesFlow;
        this.items = fileGroups;
        this.scope = scope;
        this.repository = repository;
        this.context = context;
        this.connectionManager = connectionManager;
        this.store = store;
        this.navigator = navigator;
        this.visibleState = visibleState;
        this.columns = columns;
        this.expandedState = expandedState;
        this.selectionState = selectionState;
        this.scrollState = scrollState;
        this.dragState = dragState;
        this.filters = filtersFlow;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ParamScope contentScope = (ParamScope) scopeArg;
        dg1 composer = (dg1) composerArg;
        int dirty = (Integer) changedArg;
        contentScope.getClass();
        // When no bit in mask 6 is set, the scope's change status is unknown and is checked now: 4
        // marks it changed, 2 unchanged.
        if ((dirty & 6) == 0) {
            dirty |= ((l95) composer).g(contentScope) ? 4 : 2;
        }
        // Masking with 0x13 and comparing to 18 allows skipping only when bits 16 and 2 are set
        // and bit 1 is clear; for example, dirty 18 gives false, while dirty 20 masks to 16 and
        // gives true.
        boolean shouldRecompose = (dirty & 0x13) != 18;
        int skipBit = dirty & 1;
        l95 composerImpl = (l95) composer;
        if (composerImpl.V(skipBit, shouldRecompose)) {
            CacheList pages = this.pages;
            boolean isRoot = !pages.isEmpty();
            Modifier2 modifier = CounterUtils.D(DialogDefaults.a, contentScope);
            List items = this.items;
            boolean empty = items.isEmpty();
            // The checks are joined with | rather than ||, so every comparison runs on each pass
            // even after one has already reported a change.
            boolean changed = composerImpl.i(items) | composerImpl.h(isRoot);
            CoroutineScope scope = this.scope;
            boolean changed2 = changed | composerImpl.i(scope);
            StorageRepository storageRepository = this.repository;
            boolean changed3 = changed2 | composerImpl.i(storageRepository);
            Context3 context = this.context;
            boolean changed4 = changed3 | composerImpl.i(context);
            DeviceConnectionManager deviceConnectionManager = this.connectionManager;
            boolean changed5 = changed4 | composerImpl.i(deviceConnectionManager);
            NetworkStore networkStore = this.store;
            boolean changed6 = changed5 | composerImpl.i(networkStore) | composerImpl.i(navigator);
            Object remembered = composerImpl.Q();
            Object emptyMarker = ag1.a;
            // Rebuild the list content only when an input changed or nothing is remembered yet
            if (changed6 || remembered == emptyMarker) {
                PageListItems listContent = new PageListItems(items, pages, isRoot, scope, storageRepository, context, deviceConnectionManager, networkStore, navigator);
                composerImpl.o0(listContent);
                remembered = listContent;
            }
            PolicyChecker.a(false, null, modifier, empty, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, null, null, 0, (Transformer) remembered, composerImpl, 0, 0, 524275);
            MutableScreenState visibleState = this.visibleState;
            // Each branch calls e0 with a distinct number and then r(false), so both paths make
            // the same pair of calls and differ only in that number.
            if ((Boolean) visibleState.getValue()) {
                composerImpl.e0(378571188);
                Object onDismiss = composerImpl.Q();
                // Built only when nothing is remembered yet; later passes reuse the same dismiss
                // action object.
                if (onDismiss == emptyMarker) {
                    onDismiss = new StateSetterAction(19, visibleState);
                    composerImpl.o0(onDismiss);
                }
                Sect409Arithmetic.a((ActionCallback) onDismiss, null, null, 0.0f, false, null, 0L, 0L, 0L, null, null, null, AppUtils5.N(2093281141, new SheetContent(columns, expandedState, selectionState, scrollState, dragState, filters, visibleState, 1), composerImpl), composerImpl, 6, 8190);
                composerImpl.r(false);
            } else {
                composerImpl.e0(382230676);
                composerImpl.r(false);
            }
        } else {
            // Reached when V refuses the pass; none of the list or sheet calls run and Y is called
            // instead.
            composerImpl.Y();
        }
        return UnitValue.INSTANCE;
    }
}
